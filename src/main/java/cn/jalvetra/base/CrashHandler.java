/*
 * Installs a process-wide handler for uncaught exceptions. It records the crashing throwable with
 * app, user and device details in an ErrorLogBean, then writes them into an XML file built from a
 * bundled raw template. getInstance gives the single instance, and init must be called once with a
 * Context before any crash is logged: it installs the handler and stores the context that the
 * package and file lookups use. After logging, control passes to the handler that was installed
 * before init, or the process is killed if there was none.
 */
package cn.jalvetra.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.jalvetra.R;
import cn.jalvetra.bean.ErrorLogBean;
import cn.jalvetra.utils.FileUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.SPTool;
import cn.jalvetra.utils.TimeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 错误日志处理类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {


    /**
     * 单利模式
     */
    private static CrashHandler mCrashHandler;

    /**
     * 系统默认的UncaughtExceptionHandler处理
     */
    private Thread.UncaughtExceptionHandler mDefaultCrashHandler;

    /**
     * 程序的Context对象
     */
    private Context mContext;

    /**
     * 错误日志
     */
    private ErrorLogBean errorLog;

    //保证只有一个CrashHandler
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实具体
     *
     * @return
     */
    public static synchronized CrashHandler getInstance() {

        // Lazy creation is guarded by the synchronized method, so concurrent first calls still
        // share one instance.
        if (mCrashHandler == null)
            mCrashHandler = new CrashHandler();
        return mCrashHandler;
    }

    public void init(Context context) {
        // The previous default handler is saved before it is replaced, so crashes can still be
        // passed on to it afterwards.
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        //将当前实例设为系统默认的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Only the application context is kept, so the handler does not hold on to whichever
        // Activity passed itself in.
        mContext = context.getApplicationContext();
    }

    /**
     * 异常处理发生时，系统将自动调用该方法
     *
     * @param t
     * @param e
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {

        //没有cause时使用异常本身
        Throwable cause = e.getCause() != null ? e.getCause() : e;

        LogUtils.d("name : " + cause + " \n message : " + Arrays.toString(cause.getStackTrace()));

        /**
         * 获取错误异常
         */

        errorLog = new ErrorLogBean();

        // The stack trace of the cause is stored, not that of the wrapper; for example, a
        // RuntimeException wrapping an IOException records the IOException's frames.
        errorLog.setMessage(Arrays.toString(cause.getStackTrace()));

        errorLog.setExceptionName("" + cause);


        // Device info is gathered first because generateLogFile reads it back from errorLog.
        // Checked failures are only printed, and the finally block runs either way, including for
        // unchecked exceptions, so the crash is still passed on or the process killed.
        try {
            //获取设备信息
            getPhoneMeseage();

            //创建错误日志文件
            generateLogFile();


        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (DocumentException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        } finally {
            if (mDefaultCrashHandler != null) {
                //如果用户没有自己去处理该异常，系统将调用默认的方法处理
                mDefaultCrashHandler.uncaughtException(t, e);


            } else {

                try {
                    // With no earlier handler to pass to, the thread waits 3 seconds, then kills
                    // its own process and calls exit with status 1.
                    Thread.sleep(3000);
                } catch (InterruptedException e1) {
                    LogUtils.e("error : " + e1);
                }

                //关闭应用程序
                android.os.Process.killProcess(android.os.Process.myPid());

                System.exit(1);
            }
        }
    }

    /**
     * 手机设备信息
     *
     * @throws PackageManager.NameNotFoundException
     */
    private void getPhoneMeseage() throws PackageManager.NameNotFoundException {

        //context是在程序中实例化的Activity,或者Application。
        PackageManager pm = mContext.getPackageManager();

        // Only versionName from this PackageInfo is used; a lookup failure throws
        // NameNotFoundException, which uncaughtException catches and prints.
        PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);

        //应用名字
        errorLog.setAppName(mContext.getPackageName());
        //应用版本号
        errorLog.setAppVersion(pi.versionName);
        //用户id
        errorLog.setIdUser(SPTool.getString(mContext, "id_user", ""));
        //用户name
        errorLog.setUserName(SPTool.getString(mContext, "userName", ""));
        //手机型号
        errorLog.setPhone(android.os.Build.MODEL);
        //引导程序版本号
        errorLog.setPhoneVersion(android.os.Build.BOOTLOADER);
        //手机系统版本号
        errorLog.setSystemVersion(android.os.Build.VERSION.RELEASE);
    }

    /**
     * 生成日志文件
     */
    private void generateLogFile() throws DocumentException, IOException, InterruptedException {


        LogUtils.d("save  exception : " + errorLog.toString());


        String fileName = "exception.xml";


        String urlPath = FileUtils.getDir("") + fileName;

        LogUtils.e("exception.xml :　" + urlPath);

        InputStream inputStream = mContext.getResources().openRawResource(R.raw.exception_log);

        // The raw exception_log template is written to exception.xml first; that file is then
        // parsed with dom4j and rewritten in place with the crash values.
        FileUtils.writeFile(inputStream, urlPath, true);

        File file = new File(urlPath);

        LogUtils.d("fileSize : " + file.getTotalSpace());

        if (file.exists()) {

            SAXReader saxReader = new SAXReader();

            Document document = saxReader.read(file);
            LogUtils.d("document : " + document.toString());

            //获取根节点
            Element rootElement = document.getRootElement();

            //时间
            Element time = rootElement.element("time");
            // Each element lookup expects the template to contain that element: dom4j returns null
            // for a missing child, and the following setText call would then throw.
            LogUtils.d("time : " + time.getName());
            long currentTimeMillis = System.currentTimeMillis();
            String longdateString = TimeUtil.LonggetStringDate(currentTimeMillis);
            time.setText(longdateString);

            //程序版本名称
            Element app_version = rootElement.element("app_version");
            app_version.setText(errorLog.getAppVersion());

            //用户
            Element user = rootElement.element("user");

            //用户名
            Element user_name = user.element("user_name");
            user_name.setText(errorLog.getUserName());

            //手机型号
            Element phone = user.element("phone");
            phone.setText(errorLog.getPhone());

            //手机系统版本号
            Element system_version = user.element("system_version");
            system_version.setText(errorLog.getSystemVersion());

            //引导版本号
            Element phone_version = user.element("phone_version");
            phone_version.setText(errorLog.getPhoneVersion());

            //错误名称
            Element exception_name = rootElement.element("exception_name");
            exception_name.setText(errorLog.getExceptionName());

            //错误信息提示
            Element message = rootElement.element("message");
            message.setText(errorLog.getMessage());

            //错误堆信息
            Element stackReturnAddresses = rootElement.element("stackReturnAddresses");
            // The stackReturnAddresses element is always written empty; the stack frames are
            // stored in message instead.
            stackReturnAddresses.setText("");


            Attribute attribute = rootElement.attribute("name");
            // The user id goes into the root element's name attribute, not into a child element.
            attribute.setText(errorLog.getIdUser());

            LogUtils.d("root : " + rootElement.getName());
            Element app_name = rootElement.element("app_name");
            LogUtils.d("app name : " + errorLog.getAppName());
            app_name.setText(errorLog.getAppName());

            OutputFormat prettyPrint = OutputFormat.createPrettyPrint();

            prettyPrint.setEncoding("utf-8");  //以utf-8编码写入xml
            // The FileOutputStream truncates the same file that was just parsed; this works
            // because the whole document is already held in memory.
            XMLWriter writer = new XMLWriter(new FileOutputStream(file), prettyPrint);
            LogUtils.d("file : " + writer.toString());

            writer.write(document);

            writer.close();


        } else {

            // If no file exists after the copy, nothing is parsed or written, and only an error is
            // logged.
            LogUtils.e("--------------------------  文件不存在  -------------------------------");
        }
    }

    /**
     * 上传到服务器
     *
     * @param file
     */
    private void upLoadExceptionToServer(File file) {


    }

}
