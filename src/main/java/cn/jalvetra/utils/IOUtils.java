/*
 * Turns strings into in-memory InputStreams and closes Closeables while swallowing IOExceptions.
 */
package cn.jalvetra.utils;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class IOUtils
{


    /**
     * Echoes the UTF-8 bytes to stdout and then returns the stream, reset to its start so the
     * caller can read all of it.
     */
    public static InputStream StringToIO(String str)
    {
        InputStream is = new java.io.ByteArrayInputStream(
                str.getBytes(Charset.forName("utf-8"))
        );
        int e;
        try
        {
            while ((e = is.read()) != -1)
            {
                // Each byte is printed as one char, so a multi-byte UTF-8 character appears as
                // several separate chars.
                System.out.print((char) e);
            }
            // reset returns to position 0, because a ByteArrayInputStream's mark starts at the
            // beginning and nothing moves it.
            is.reset();
        } catch (IOException ex)
        {
            ex.printStackTrace();
            IOUtils.close(is);
        }
        System.out.println();
        return is;
    }
    /**
     * A null or empty charest falls back to UTF-8. Like the one-argument version, it echoes the
     * bytes to stdout and returns the stream reset to position 0.
     */
    public static InputStream StringToIO(String str,String charest)
    {

        if (charest == null)
        {
            charest="utf-8";
        }else if (charest.equals(""))
        {
            charest="utf-8";
        }

        InputStream is = new java.io.ByteArrayInputStream(
                str.getBytes(Charset.forName(charest))
        );
        int e;
        try
        {
            while ((e = is.read()) != -1)
            {
                System.out.print((char) e);
            }
            is.reset();
        } catch (IOException ex)
        {
            ex.printStackTrace();
            IOUtils.close(is);
        }
        System.out.println();
        return is;
    }


    /**
     * 关闭IO
     *
     * @param io 需要关闭的IO，可为null
     * @return 始终返回true
     */
    public static boolean close(Closeable io)
    {
        if (io != null)
        {
            try
            {
                io.close();
            } catch (IOException e)
            {
                // A failure to close is logged and not rethrown, which is why the method can
                // report true in every case.
                LogUtils.e(e);
            }
        }
        return true;
    }

}
