/*
 * Loads one sale order's header and detail lines through two web requests into a shared
 * PrintDataMsg, lists paired Bluetooth devices, and prints that message to whichever device the
 * user taps. initBluetooth creates the BluetoothService and the empty PrintDataMsg, and then both
 * requests start, keyed by the "number" extra. Their callbacks fill the message asynchronously.
 * The device list comes from the paired set at start and from discovery callbacks later, and each
 * update replaces the adapter. Tapping a row sends a print job sized by the global Constants.PAPER
 * and closes the screen, so the printout carries only the order data that has arrived by then.
 */
package cn.jalvetra.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.Constants;
import cn.jalvetra.R;
import cn.jalvetra.adapter.MyBluetoothAdapter;
import cn.jalvetra.asyncTask.AbstractAsyncWeb;
import cn.jalvetra.bean.PrintDataMsg;
import cn.jalvetra.bean.PrintListMsg;
import cn.jalvetra.bean.PrintOrderMsg;
import cn.jalvetra.bean.RequestSignEntity;
import cn.jalvetra.bean.StataicHttpEntiy;
import cn.jalvetra.utils.FormatString;
import cn.jalvetra.utils.JsonUtils;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.PrintStyle;
import cn.jalvetra.utils.TimeUtil;
import cn.jalvetra.widget.ProgressDialogUtil;

import com.alibaba.fastjson.JSON;
import com.cy.printutils.PrintDataService;
import com.cy.printutils.PrintManage;
import com.cy.printutils.bluetooth.BluetoothService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class BluetoothPrintActivity extends ToolbarActivity
{
    @BindView(R.id.lv)
    ListView deviceList;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private BluetoothService bluetoothService;
    /**
     * Devices currently shown; a row position in deviceList indexes into this list, so it is
     * always replaced together with the adapter.
     */
    private ArrayList<BluetoothDevice> data;
    private MyBluetoothAdapter mBluetoothAdapter;
    /**
     * Created anew on each tap in sendCommand and kept so onDestroy can disconnect the last one.
     */
    private PrintDataService printDataService;
    /**
     * Written by both web callbacks, the header by setPrintData and the lines by httpListResult,
     * then read by PrintStyle when printing.
     */
    private PrintDataMsg printDataMsg;

    /**
     * Paper width labels from R.array.paper_size_item; setting() matches them against "80mm",
     * "58mm" and "48mm".
     */
    private String[] papersDialog;
    /**
     * Index of the checked entry in the width dialog, kept so reopening it shows the last choice;
     * it starts at 1, the second label.
     */
    private int singleNumber = 1;

    @Override
    protected void initData()
    {
        // Must run before the requests, because it creates printDataMsg, which their callbacks
        // write into.
        initBluetooth();

        Intent intent = getIntent();

        // Needs an extras bundle carrying "number"; the same order number feeds both requests
        // under different keys.
        String dh = (String) intent.getExtras().get("number");

        LogUtils.d("BluetoothPrint --  dh : " + dh);

        // The header request searches by "keyword", and the detail request below asks by "dh";
        // each call shows the progress dialog.
        executeAsynData("keyword", dh, "ServiceSaleOrder/GetPage");
        executeAsynData("dh", dh, "ServiceSaleOrder/DetailedList");
    }

    @Override
    protected void initViews()
    {
        setTitle(R.string.bluetooth_printing);
        setAction1(R.drawable.ic_settings, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setting();
            }
        });

        // The bar stays determinate and empty until search() makes it spin while discovery runs.
        progressBar.setProgress(0);
        progressBar.setIndeterminate(false);

        papersDialog = getResources().getStringArray(R.array.paper_size_item);

        // initEvent dereferences bluetoothService, so initBluetooth must already have run.
        initEvent();
    }
    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_bluetooth_print;
    }

    private void initBluetooth()
    {
        bluetoothService = new BluetoothService(mContext);

        printDataMsg = new PrintDataMsg();

        // If Bluetooth is already on, the paired devices are listed at once; otherwise the listing
        // waits for the state-change callback from openBluetooth.
        if (bluetoothService.isOpen())
        {
            data = (ArrayList<BluetoothDevice>) bluetoothService.getMatchingBluetooth();
            mBluetoothAdapter = new MyBluetoothAdapter(mContext, data);
            deviceList.setAdapter(mBluetoothAdapter);
        }
        else
        {
            bluetoothService.openBluetooth((Activity) mContext, new BluetoothService.BluetoothStateChangeListener()
            {
                @Override
                public void stateChange(boolean isOpen)
                {
                    // The list is loaded whatever isOpen reports.
                    data = (ArrayList<BluetoothDevice>) bluetoothService.getMatchingBluetooth();
                    LogUtils.e("bluetoothDevices : " + data.toString());

                    mBluetoothAdapter = new MyBluetoothAdapter(mContext, data);
                    deviceList.setAdapter(mBluetoothAdapter);


                }
            });
        }
    }

    @Override
    public void back()
    {
        // Stops any discovery still running before leaving the screen.
        bluetoothService.cancelDiscovery();
        super.back();
    }

    /**
     * The progress bar doubles as the search button: a tap cancels a running discovery or starts a
     * new one with the bar spinning. If Bluetooth is off it first asks to open it, without waiting
     * before the discovery check.
     */
    @OnClick(R.id.progressBar)
    public void search()
    {
        if (!bluetoothService.isOpen())
        {
            bluetoothService.openBluetooth((Activity) mContext);
        }

        if (bluetoothService.isDiscovering())
        {
            bluetoothService.cancelDiscovery();
        }
        else
        {
            progressBar.setIndeterminate(true);
            bluetoothService.searchDevices();
        }
    }

    private void initEvent()
    {
        // Each discovery update swaps in a fresh adapter over the reported list; getBluetoothOver
        // returns the bar to its idle, determinate state.
        bluetoothService.setBluetoothsChages(new BluetoothService.BluetoothChange()
        {
            @Override
            public void getBluetooths(List<BluetoothDevice> bluetooths)
            {
                data = (ArrayList<BluetoothDevice>) bluetooths;
                mBluetoothAdapter = new MyBluetoothAdapter(mContext, data);
                deviceList.setAdapter(mBluetoothAdapter);

                LogUtils.e("bluetoothDevices : " + data.toString());
            }

            @Override
            public void getBluetoothOver()
            {
                progressBar.setProgress(0);
                progressBar.setIndeterminate(false);

                LogUtils.e("bluetoothDevices : 搜索完成" + data.toString());
            }
        });

        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position indexes data, the list behind the current adapter.
                sendCommand(position);
            }
        });
    }

    /**
     * Stops discovery, connects to the tapped device by address, and sends a left-aligned mode-0
     * command with the layout PrintStyle builds from printDataMsg for the current paper width. It
     * then closes the activity. The printed content is whatever printDataMsg holds at the moment
     * of the tap.
     */
    private void sendCommand(int position)
    {
        bluetoothService.cancelDiscovery();
        //配对设备后进行发送数据

        printDataService = new PrintDataService(mContext, data.get(position).getAddress());

        printDataService.connect();


        byte[] command = PrintManage.getInstance(mContext)
                .setPrintMode(0)
                .setAlignment(PrintManage.PrintAlignment.Lift)

                .getByteCommand();

        printDataService.sendAndCommand(command, new PrintStyle(printDataMsg).getPaper(Constants.PAPER));

        finish();
    }

    /**
     * Builds the signed request body as two entries: the account entry from getAccountEntity, then
     * an entry titled StataicHttpEntiy.obj whose content is JSON of a single keyword-to-dh pair.
     * For example, the detail call yields {"dh":"<number>"}. The url then picks which handler
     * posts and parses the reply.
     */
    private void executeAsynData(String keyword, String dh, final String url)
    {
        ProgressDialogUtil.show(this, "正在加载中....");

        List<RequestSignEntity> data = new ArrayList<>();

        data.add(getAccountEntity());

        Hashtable<String, Object> cre = new Hashtable<>();

        cre.put(keyword, dh);


        String creGson = JSON.toJSONString(cre);
        RequestSignEntity requestL = new RequestSignEntity();
        requestL.setContent(creGson);
        requestL.setTitle(StataicHttpEntiy.obj);
        data.add(requestL);

        switch (url)
        {
            case "ServiceSaleOrder/GetPage":
                httpOrderResult(url, data);
                break;

            case "ServiceSaleOrder/DetailedList":
                httpListResult(url, data);
                break;
        }
    }

    private void httpOrderResult(String url, List<RequestSignEntity> data)
    {

        // Posts to BASE_URL plus url; the order header is copied into printDataMsg only on
        // success, and the dialog is closed either way once the reply is parsed.
        new AbstractAsyncWeb(Constants.Url.BASE_URL + url, data)
        {
            @Override
            public void result(String result)
            {
                System.out.print(result);
                LogUtils.d("ServiceSaleOrder/GetPage -- Bluetooth result : " + result);

                PrintOrderMsg printOrderMsg = JsonUtils.fromJson(result, PrintOrderMsg.class);

                if (printOrderMsg.isSuccess())
                {
                    setPrintData(printOrderMsg);
                }

                ProgressDialogUtil.close();
            }
        }.execute();
    }

    /**
     * Every bean overwrites the same header fields, so with several beans the last one wins.
     */
    private void setPrintData(PrintOrderMsg printOrderMsg)
    {
        List<PrintOrderMsg.DataBean> dataBean = printOrderMsg.getData();

        for (PrintOrderMsg.DataBean bean : dataBean)
        {
            printDataMsg.setCustomer(bean.getShr());
            printDataMsg.setCommercialTenant(bean.getAlias_gys());
            // "省" is appended to the province only when the province is non-empty. Province "A",
            // city "B", county "C" and address "D" give "A省BCD"; an empty province gives "BCD".
            printDataMsg.setCustomerAddress((bean.getProvince_name().equals("") ? "" : bean.getProvince_name() + "省") + bean.getCity_name() + bean.getCounty_name() + bean.getAddress());
            printDataMsg.setCustomerCompany(bean.getAlias_cgs());
            printDataMsg.setCustomerPhone(bean.getPhone());
            // The date is the text between the parentheses in rq_edit, and the total is je_pay
            // parsed as a double and formatted with FormatString.Digit.T.
            printDataMsg.setDate(TimeUtil.getIncisionText(bean.getRq_edit(), "\\(", "\\)"));
            printDataMsg.setOddNumbers(bean.getDh());
            printDataMsg.setOperator(bean.getCreator());
            printDataMsg.setSumTotal(FormatString.formatDouble(FormatString.Digit.T, Double.valueOf(bean.getJe_pay())));
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A connection exists only if a device was tapped.
        if (printDataService != null)
            printDataService.disconnect();
    }

    private void httpListResult(String url, List<RequestSignEntity> data)
    {
        // On success, each detail row becomes a DetailedBean whose name is the goods code, a
        // space, and the goods name. The quantities are summed as well.
        new AbstractAsyncWeb(Constants.Url.BASE_URL + url, data)
        {
            @Override
            public void result(String result)
            {
                LogUtils.d("ServiceSaleOrder/DetailedList -- Bluetooth result : " + result);

                PrintListMsg printListMsg = JsonUtils.fromJson(result, PrintListMsg.class);


                if (printListMsg.isSuccess())
                {
                    List<PrintListMsg.DataBean> detailed = printListMsg.getData();

                    List<PrintDataMsg.DetailedBean> detaileds = new ArrayList<>();

                    double sumNumber = 0;

                    for (PrintListMsg.DataBean data : detailed)
                    {
                        PrintDataMsg.DetailedBean detailedBean = new PrintDataMsg.DetailedBean();

                        detailedBean.setCommodityName(data.getGoodsBm() + " " + data.getGoodsName());

                        detailedBean.setBarCode(data.getBarcode());

                        detailedBean.setUnit(data.getUnit());

                        sumNumber += data.getSl();

                        detailedBean.setNumber(data.getSl() + "");

                        detailedBean.setPrice(data.getDj() + "");

                        detailedBean.setTotal(data.getJe_pay() + "");

                        detaileds.add(detailedBean);
                    }

                    printDataMsg.setDetailed(detaileds);

                    // sumNumber is a double, so quantities 2 and 3 are stored as "5.0".
                    printDataMsg.setSumDetailed(sumNumber + "");
                }

                ProgressDialogUtil.close();
            }
        }.execute();
    }

    /**
     * Shows a single-choice paper width dialog. Picking a label moves the check, sets the global
     * Constants.PAPER used by the next print for the three known labels, and closes the dialog.
     * Cancel closes it unchanged. Back-press dismissal is disabled.
     */
    private void setting()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle("设置打印纸宽度");

        builder.setSingleChoiceItems(papersDialog, singleNumber, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                singleNumber = which;

                switch (papersDialog[which])
                {
                    case "80mm":
                        Constants.PAPER = Constants.Paper.Max;
                        break;
                    case "58mm":
                        Constants.PAPER = Constants.Paper.Mid;
                        break;
                    case "48mm":
                        Constants.PAPER = Constants.Paper.Min;
                        break;
                }

                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);

        builder.show();
    }
}
