/*
 * Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (not served on Maven Central): told
 * the result of setting an alias and tags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
