/*
 * Listens to a third-party sign-in started through the pay manager.
 */
package com.common.common.login;

public interface LoginListener {
}
