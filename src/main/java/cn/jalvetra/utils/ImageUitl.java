package cn.jalvetra.utils;

/**
 * 上传前的图片压缩
 */
public class ImageUitl {

    /** 读取 filePath 的图片并压成不大于 maxSize 字节的 JPEG */
    public byte[] compressBmpFromBmp(String filePath, int maxSize) {
        return ImageDispose.compressBmpFromBmp(ImageDispose.acquireBitmap(filePath, 0, 0), maxSize);
    }
}
