/*
 * Stores and checks an unlock pattern as a SHA-1 digest in one private file. Both saveLockPattern
 * and checkPattern turn the cell list into bytes with patternToHash, so a pattern matches only
 * when the same cells come in the same order. After clearLock deletes the file, checkPattern
 * returns false.
 */
package cn.jalvetra.utils;

import android.content.Context;

import cn.jalvetra.widget.LockPatternView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * 手势密码：只保存手势的 SHA-1（文件 gesture.key），不保存手势本身
 */
public class LockPatternUtils {

    private static final String LOCK_PATTERN_FILE = "gesture.key";

    private final File mFile;

    public LockPatternUtils(Context context) {
        mFile = new File(context.getFilesDir(), LOCK_PATTERN_FILE);
    }

    /** 保存手势（覆盖原有的） */
    public void saveLockPattern(List<LockPatternView.Cell> pattern) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(mFile);
            // A failed write is only logged, and the caller gets no sign of it.
            out.write(patternToHash(pattern));
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            IOUtils.close(out);
        }
    }

    /** 与保存的手势相同时为 true；没有保存过手势时为 false */
    public boolean checkPattern(List<LockPatternView.Cell> pattern) {
        if (!mFile.exists()) {
            return false;
        }
        // The buffer is sized from the file length. The loop keeps reading because read may return
        // fewer bytes than asked, and an early end of file gives false.
        byte[] stored = new byte[(int) mFile.length()];
        FileInputStream in = null;
        try {
            in = new FileInputStream(mFile);
            int read = 0;
            while (read < stored.length) {
                int n = in.read(stored, read, stored.length - read);
                if (n < 0) {
                    return false;
                }
                read += n;
            }
        } catch (IOException e) {
            LogUtils.e(e);
            return false;
        } finally {
            IOUtils.close(in);
        }
        // Stored content that is not exactly this digest, including an empty file, compares
        // unequal.
        return Arrays.equals(stored, patternToHash(pattern));
    }

    /** 清除保存的手势 */
    public void clearLock() {
        mFile.delete();
    }

    /** 每个点记作 row * 3 + column，按顺序取 SHA-1 */
    private static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < bytes.length; i++) {
            LockPatternView.Cell cell = pattern.get(i);
            // Row 1, column 2 becomes the byte 5. An empty list hashes zero bytes and still yields
            // a 20-byte digest.
            bytes[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is required on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
