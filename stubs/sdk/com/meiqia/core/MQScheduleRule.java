/*
 * Stand-in for MeiQia's com.meiqia.core.MQScheduleRule (not served on Maven Central): how a chat
 * is routed to an agent.
 */
package com.meiqia.core;

public enum MQScheduleRule {
    REDIRECT_ENTERPRISE
}
