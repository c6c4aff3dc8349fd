package app.route.util;

/**
 * 路由 Provider 的标记接口。
 */
public interface RouteProvider {
}
