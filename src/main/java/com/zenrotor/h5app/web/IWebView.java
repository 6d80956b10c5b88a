/*
 * Web view contract: attach a load listener and a title view, read the title view back, and mark
 * the UI closed.
 */
package com.zenrotor.h5app.web;

public interface IWebView {

    void setWebLoadLister(IWebLoadListener listener);

    void markUiClose();

    void setTitleView(ITitleView titleView);

    ITitleView getTitleView();
}
