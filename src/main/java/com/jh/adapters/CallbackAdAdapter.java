/*
 * The ad adapter as the app.ads.callback listener of the same kind names it.
 */
package com.jh.adapters;

public abstract class CallbackAdAdapter extends AdAdapter {
}
