package cn.jalvetra.bean;

/**
 * Data 为列表的服务器返回，旧版本的名字；与 Result 相同。
 */
public class AllResultListClass<T> extends Result<T> {
}
