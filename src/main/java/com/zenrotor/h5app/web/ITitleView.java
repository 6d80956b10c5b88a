/*
 * Tests show that page titles reach setTitle only while isTitleFollowWeb returns true, and empty
 * titles never do.
 */
package com.zenrotor.h5app.web;

public interface ITitleView {

    boolean isTitleFollowWeb();

    void setTitle(String title);
}
