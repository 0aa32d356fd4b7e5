/*
 * Turns one incoming SMS broadcast into one event on MyEventBus. It checks the action, reads the
 * raw PDUs from the extras, decodes each one with the given format, joins their bodies in array
 * order and takes the sender from the first PDU that decodes. A null intent, another action,
 * missing extras or a missing pdus array ends the call without posting anything.
 */
package cn.jalvetra.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import cn.jalvetra.utils.MyEventBus;

/**
 * Receives incoming SMS (android.provider.Telephony.SMS_RECEIVED) and posts each message body as a
 * SmsReceivedEvent, for the register screen that waits for its verification code.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Object[] pdus = (Object[]) extras.get("pdus");
        if (pdus == null) {
            return;
        }
        String format = extras.getString("format");
        StringBuilder body = new StringBuilder();
        String sender = null;
        for (Object pdu : pdus) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu, format);
            // A PDU that does not decode is skipped. If none decode, the event is still posted,
            // with a null sender and an empty message.
            if (message == null) {
                continue;
            }
            if (sender == null) {
                sender = message.getOriginatingAddress();
            }
            body.append(message.getMessageBody());
        }
        MyEventBus.post(new SmsReceivedEvent(sender, body.toString()));
    }

    /**
     * One received SMS: the sender and the text.
     */
    public static class SmsReceivedEvent {
        public final String sender;
        public final String message;

        public SmsReceivedEvent(String sender, String message) {
            this.sender = sender;
            this.message = message;
        }
    }
}
