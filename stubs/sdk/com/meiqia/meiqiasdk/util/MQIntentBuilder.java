/*
 * Stand-in for MeiQia's com.meiqia.meiqiasdk.util.MQIntentBuilder (not served on Maven Central):
 * builds the Intent for MeiQia's chat screen, carrying the visitor id and routing rule as extras.
 * No such screen is in this build, so starting it opens no chat.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.core.MQScheduleRule;

public class MQIntentBuilder {

    private static final String CONVERSATION_ACTIVITY = "com.meiqia.meiqiasdk.activity.MQConversationActivity";
    private static final String CUSTOMIZED_ID = "customizedId";
    private static final String SCHEDULE_RULE = "scheduleRule";

    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent();
        intent.setClassName(context, CONVERSATION_ACTIVITY);
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(CUSTOMIZED_ID, customizedId);
        return this;
    }

    public MQIntentBuilder setScheduleRule(MQScheduleRule rule) {
        intent.putExtra(SCHEDULE_RULE, rule.name());
        return this;
    }

    public Intent build() {
        return intent;
    }
}
