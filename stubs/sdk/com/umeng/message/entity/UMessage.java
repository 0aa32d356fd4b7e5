/*
 * Stand-in for UMeng push's com.umeng.message.entity.UMessage (not served on Maven Central): a
 * push message, with what a tap should do (after_open) and the custom content.
 */
package com.umeng.message.entity;

public class UMessage {

    public String after_open;
    public String custom;
}
