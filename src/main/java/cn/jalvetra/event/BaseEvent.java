/*
 * Empty interface: implementing types gain a common type but no methods.
 */
package cn.jalvetra.event;

public interface BaseEvent {
}
