/*
 * Callbacks reporting whether an add or delete at a list position succeeded; a failure carries a
 * FailType.
 */
package cn.jalvetra.widget;

public interface IOnAddDelListener {
    void onAddSuccess(int position);
    void onAddFailed(int position, FailType failTyp);
    void onDelSuccess(int position);
    void onDelFailed(int position, FailType failType);

    enum FailType{
        COUNT_MAX, COUNT_MIN
    }
}
