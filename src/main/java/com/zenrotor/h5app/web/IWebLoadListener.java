/*
 * A listener type with no methods yet; IWebView.setWebLoadLister is where one gets attached.
 */
package com.zenrotor.h5app.web;

public interface IWebLoadListener {
}
