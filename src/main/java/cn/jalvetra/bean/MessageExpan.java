package cn.jalvetra.bean;

/**
 * 消息列表的一项 (Banks_Entity.dataE). Nothing reads or fills an entry yet, so it has no members.
 */
public class MessageExpan {
}
