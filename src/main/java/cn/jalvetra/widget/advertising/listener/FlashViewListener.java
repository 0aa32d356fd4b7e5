package cn.jalvetra.widget.advertising.listener;

/**
 * Told which banner picture was tapped.
 */
public interface FlashViewListener {
    /**
     * @param position index of the picture in the list given to FlashView.setImageUris
     */
    void onClick(int position);
}
