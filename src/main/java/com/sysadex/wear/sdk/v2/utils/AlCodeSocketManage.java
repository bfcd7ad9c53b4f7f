/*
 * Relays a TCP connection between the watch and a server, with BLE messages from
 * FissionSdkBleManage on the other side. resolveDNS resolves a host and sends the first IPv4
 * address back to the watch. connect opens a TcpClient and reports the connect result, the close,
 * and each received byte block to the watch. sendMessage forwards text to the server. Each of
 * these starts its own Thread. isConnect, set by the TcpClient callbacks, decides whether connect
 * first closes the old client and whether sendMessage sends anything.
 */
package com.sysadex.wear.sdk.v2.utils;

import com.blankj.utilcode.util.LogUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.ConnectResponse;
import com.sysadex.wear.sdk.v2.bean.HiSiWatchReqTask;
import com.vellario.wear.sdk.util.StringUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class AlCodeSocketManage{

    private volatile static AlCodeSocketManage socketManage;
    public interface AlRideCodeListener{
        void onClose();
        void onConnect(); //连接成功
        void onDNS(); //解析域名成功
        void onError(String resultString);
        void onRequest();
    }

    private TcpClient tcpClient;
    /**
     * True from onConnected until onConnectionClosed or onConnectionFailed sets it back to false.
     */
    private boolean isConnect;
    private AlCodeSocketManage() {
    }

    /**
     * 获取单例
     */
    public static AlCodeSocketManage getInstance() {
        if (socketManage == null) {
            synchronized (AlCodeSocketManage.class) {
                if (socketManage == null) {
                    socketManage = new AlCodeSocketManage();
                    // The static OkHttpClient is built together with the singleton, and only its
                    // DNS resolver is used here.
                    client = new OkHttpClient.Builder().dns(new SystemDns()).build();
                }
            }
        }
        return socketManage;
    }

    /**
     * Resolves through InetAddress.getAllByName. A NullPointerException from the system is turned
     * into an UnknownHostException with the original as its cause, so callers handle a single
     * exception type.
     */
    public static class SystemDns implements Dns {
        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            try {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException =
                        new UnknownHostException("Broken system behaviour");
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }
    }

    private static volatile OkHttpClient client;
    private List<String> resolveDomain(String domain) throws UnknownHostException {
        List<InetAddress> inetAddresses = client.dns().lookup(domain);
        List<String> ipList = inetAddresses
                .stream()
                .filter(inetAddress -> inetAddress instanceof InetAddress)
                .map(inetAddress -> (inetAddress).getHostAddress())
                .filter(hostAddress -> hostAddress.contains("."))
                .collect(Collectors.toList());
        return ipList;
    }

    /**
     * Exceptions from closing are only logged, so a caller never sees a close failure.
     */
    public void close() {
        try {
            if(tcpClient!=null){
                tcpClient.close();
            }
        }catch (Exception e){
            LogUtils.e("wl", "---close---"+e.getMessage());
        }
    }

    public void connect(String host, int port) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                // A client still marked connected is closed before the field is replaced by the
                // new one.
                if (isConnect) {
                    close();
                }
                tcpClient = new TcpClient(new TcpClient.TcpClientCallback() {
                    @Override
                    public void onConnected() {
                        isConnect = true;

                        FissionLogUtils.d("wl", "阿里乘车码tcp连接成功");

                        // Success is reported to the watch as code 0 with connection handle 1.
                        // Failure, below, is code -1 with handle 0.
                        ConnectResponse connectResponse = new ConnectResponse();
                        connectResponse.setCode(0);
                        connectResponse.setConnectionHandle(1);
                        FissionSdkBleManage.getInstance().sendConnectResponseData(connectResponse);
                    }

                    @Override
                    public void onConnectionClosed() {
                        isConnect = false;

                        FissionLogUtils.d("wl", "阿里乘车码tcp连接关闭");

                        // The watch is told the connection closed with the argument "1".
                        FissionSdkBleManage.getInstance().sendCloseTcpConnect("1");
                    }

                    @Override
                    public void onConnectionFailed(Exception e) {
                        isConnect = false;

                        FissionLogUtils.d("wl", "阿里乘车码tcp连接失败:"+e.getMessage());

                        ConnectResponse connectResponse = new ConnectResponse();
                        connectResponse.setCode(-1);
                        connectResponse.setConnectionHandle(0);
                        FissionSdkBleManage.getInstance().sendConnectResponseData(connectResponse);
                    }

                    @Override
                    public void onMessageReceived(byte[] bytes) {
                        FissionLogUtils.d("wl", "tcp接收服务器数据："+ StringUtil.bytesToHexStr(bytes));
                        FissionLogUtils.d("wl", "tcp接收服务器数据, 数据长度："+bytes.length);

                        // Server bytes are forwarded to the watch unchanged.
                        FissionSdkBleManage.getInstance().sendTcpResponseData(bytes);
                    }
                });
                // Runs on the background thread started above.
                tcpClient.connect(host, port);
            }
        }.start();
    }

    /**
     * Registers a handler with HiSiTaskManage that switches on each watch request task's command
     * ID.
     */
    public void init(){
        HiSiTaskManage.getInstance().setHiSiWatchReqTaskListener(new HiSiTaskManage.HiSiWatchReqTaskListener() {
            @Override
            public void onExecuteTask(HiSiWatchReqTask task) {
                switch (task.getCmdId()){
                    case "0D0402":
                        break;
                    case "0D0403":
                        break;
                    case "0D0404":
                        break;
                    case "0D0405":
                        break;
                }
            }

            @Override
            public void onTimeOut() {

            }
        });
    }

    public void resolveDNS(String domain) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    List<String> ips = AlCodeSocketManage.this.resolveDomain(domain);
                    // Only the first IPv4 address is sent to the watch. An empty result or a
                    // lookup failure sends nothing and is only logged.
                    if(ips!=null && ips.size()>0){
                        for (String ip : ips) {
                            FissionLogUtils.d("wl", "--DNS解析--:"+ip);
                        }

                        FissionSdkBleManage.getInstance().sendDnsResponseData(ips.get(0));
                    }
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    FissionLogUtils.d("wl", "tcp dns解析异常："+e.getMessage());
                }
            }
        }.start();
    }

    public void sendMessage(String content) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    // When not connected, the message is dropped without notice. A send
                    // IOException is only logged.
                    if(isConnect){
                        tcpClient.sendMessage(content);
                    }
                } catch (IOException e) {
                    FissionLogUtils.d("wl", "tcp 发送消息异常："+e.getMessage());
                }
            }
        }.start();
    }

}
