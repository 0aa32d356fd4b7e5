/*
 * Stand-in for anet.channel.util.Utils, from the network library that the UMeng push SDK brings
 * (not served on Maven Central): the application context that the push SDK keeps. The stand-in
 * PushAgent sets it when it is first asked for.
 */
package anet.channel.util;

import android.content.Context;

public class Utils {

    public static volatile Context context;
}
