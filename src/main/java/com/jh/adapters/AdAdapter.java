/*
 * Base of the SDK's ad adapters: the adapter that raises an event on the app.ads.callback
 * listeners. The listeners only pass it on, so it holds nothing yet.
 */
package com.jh.adapters;

public abstract class AdAdapter {
}
