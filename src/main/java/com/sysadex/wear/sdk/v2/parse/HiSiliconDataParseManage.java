/*
 * Decodes frames that arrive from the watch over SPP and turns them into typed results or side
 * actions, all on one background thread. parseResultData queues each byte array on a single-thread
 * executor. The task checks the 0xAF header, reads the status byte's bit fields to find where the
 * command data starts, verifies an optional CRC-16/XMODEM trailer, and joins multi-frame messages
 * in a shared hex buffer before it reads the command id. File-transfer commands become beans sent
 * to the per-call listener, and map JSON requests become Gson beans. PCM audio chunks are buffered
 * and handed to a speech backend when the end marker arrives, and TCP commands drive
 * AlCodeSocketManage. Reassembly and PCM buffering keep state across calls, so frames must be
 * submitted in arrival order, which the single worker preserves.
 */
package com.sysadex.wear.sdk.v2.parse;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.bean.BdWatchGeocodeSearchReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchGeolocationReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapAuthLicense;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapNaviInitReqInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapPoiReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapSugSearchReqInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapSvgReqInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchReGeocodeSearchReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteRidingSearch;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteSearch;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteTransitSearch;
import com.sysadex.wear.sdk.v2.bean.FileInfo;
import com.sysadex.wear.sdk.v2.bean.TransferNotify;
import com.sysadex.wear.sdk.v2.bean.TransferParameterResponse;
import com.sysadex.wear.sdk.v2.bean.TransferRequest;
import com.sysadex.wear.sdk.v2.bean.TransferResponse;
import com.sysadex.wear.sdk.v2.utils.AFlashChatGptUtils;
import com.sysadex.wear.sdk.v2.utils.AlCodeSocketManage;
import com.sysadex.wear.sdk.v2.utils.BaiDuAiUtils;
import com.sysadex.wear.sdk.v2.utils.ChatGptUtils;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;
import com.vellario.wear.sdk.util.NumberUtil;
import com.vellario.wear.sdk.util.StringUtil;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HiSiliconDataParseManage implements HiSiliconSppCmdID {

    /**
     * Hex text of a message being built from several frames: a 07 frame resets it, 0B frames
     * extend it, and a 0F frame completes and empties it. After construction it is touched only
     * inside the parse task.
     */
    private StringBuffer cmdDataStringBuffer;
    /**
     * Hex text of PCM audio collected across 0D01 frames. A start frame gives it a new buffer, and
     * a successful end frame sets it back to null.
     */
    private StringBuffer pcmStringBuffer;
    /**
     * Long-lived listener for parse errors and map-offline notices; it may be null, and every use
     * checks for that.
     */
    private HiSiliconDataParseListener mHiSiliconDataParseListener;
    /**
     * Lazily created shared instance, volatile so that the double-checked lock in getInstance
     * publishes a fully built object.
     */
    private static volatile HiSiliconDataParseManage hiSiliconDataParseManage;
    /**
     * Context from the latest parseResultData call, read later to find the external cache
     * directory for PCM files.
     */
    private Context mContext;
    /**
     * One worker runs every parse task in submission order, which frame reassembly and PCM
     * buffering rely on.
     */
    private final ExecutorService parseExecutor = Executors.newSingleThreadExecutor();

    /**
     * Public, so callers can also build separate instances, each with its own buffers and worker
     * thread, apart from the shared one.
     */
    public HiSiliconDataParseManage() {
        cmdDataStringBuffer = new StringBuffer();
    }

    /**
     * The unsynchronized test skips the lock once the instance exists, and the second test inside
     * the lock stops two racing threads from each creating one.
     */
    public static HiSiliconDataParseManage getInstance() {
        if (hiSiliconDataParseManage == null) {
            synchronized (HiSiliconDataParseManage.class) {
                if (hiSiliconDataParseManage == null) {
                    hiSiliconDataParseManage = new HiSiliconDataParseManage();
                }
            }
        }

        return hiSiliconDataParseManage;
    }

    /**
     * Replaces any earlier listener; passing null silences the error and offline callbacks.
     */
    public void setHiSiliconDataParseListener(HiSiliconDataParseListener hiSiliconDataParseListener) {
        mHiSiliconDataParseListener = hiSiliconDataParseListener;
    }

    /**
     * 十六进制转二进制，补齐前导0至8位
     */
    private String hexToBinary(String data) {
        // Callers pass one byte as two hex characters, giving 0 to 255. Non-hex input throws
        // NumberFormatException, which the catch at the end of the parse task reports as a length
        // error.
        int i = Integer.parseInt(data, 16);
        String result = Integer.toBinaryString(i);
        // Example: "0B" parses to 11, toBinaryString gives "1011", %8s pads it to "    1011", and
        // the spaces become zeros, giving "00001011". Index 0 of the result is the most
        // significant bit.
        result = String.format("%8s", result).replace(' ', '0');

        return result;
    }

    /**
     * 判断 [start, start + length) 是否超出数组范围
     */
    private boolean isRangeInvalid(byte[] bytes, int start, int length) {
        // The last test uses a subtraction so that a huge length cannot overflow start + length.
        // Example: with 20 bytes, start 18 and length 3 is invalid because only 2 bytes remain,
        // while start 20 and length 0 is valid and selects nothing.
        return bytes == null || start < 0 || length < 0 || start > bytes.length || length > bytes.length - start;
    }

    /**
     * Logs and reports one fixed message. It is called for failed range checks and also for any
     * RuntimeException thrown while parsing, so the message can stand for failures other than
     * length.
     */
    private void notifyLengthError() {
        FissionLogUtils.d("wl", "海思返回数据长度异常");
        if (mHiSiliconDataParseListener != null) {
            mHiSiliconDataParseListener.onParseError("海思返回数据长度异常");
        }
    }

    /**
     * 解析返回数据
     */
    public void parseResultData(Context context, byte[] bytes, HiSiliconParseDataListener hiSiliconParseDataListener) {
        // Stored on the caller thread before the task is queued, so a later call can replace it
        // before an earlier queued task reads it.
        mContext = context;
        // 避免阻塞线程
        parseExecutor.execute(new Thread() {
            @Override
            public void run() {
                // Thread.run without a target does nothing, so this call has no effect.
                super.run();

                try {
                // Each byte becomes two hex characters, so throughout this method character index
                // 2n is the start of byte n.
                String dataHex = ConvertUtils.bytes2HexString(bytes);
                // At least two bytes (header and status) are needed; null or shorter input is
                // reported through onParseError.
                if (dataHex != null && dataHex.length() > 2) {
                    String header = dataHex.substring(0, 2);
                    // Frames that do not start with 0xAF are only logged, with no error callback.
                    if ("AF".equals(header)) {
                        String headerStatus = dataHex.substring(2, 4);
                        //转换成2进制字符串
                        headerStatus = hexToBinary(headerStatus);

                        // String positions 2 and 3 are bits 5 and 4 of the status byte. The value
                        // "10" has no case, so it leaves goType at 0.
                        String languageType = headerStatus.substring(2, 4); //数据校验方法
                        String addrType = headerStatus.substring(4, 6); //地址字段长度
                        String flag = headerStatus.substring(6, 7); //地址字段是否存在
                        String checkFlag = headerStatus.substring(7, 8); //数据校验是否存在

                        int sequence = NumberUtil.parseNumberHighEnd(bytes, 4, 8); //传输序列

                        int goType = 0;
                        if ("00".equals(languageType)) {
                            goType = 1;
                        } else if ("01".equals(languageType)) {
                            goType = 2;
                        } else if ("11".equals(languageType)) {
                            goType = 3;
                        }

                        int addrLength = 0; //地址长度字节数
                        // Every two-bit address type has a case, so addrLength always ends up
                        // between 1 and 4.
                        if ("00".equals(addrType)) {
                            addrLength = 1;
                        } else if ("01".equals(addrType)) {
                            addrLength = 2;
                        } else if ("10".equals(addrType)) {
                            addrLength = 3;
                        } else if ("11".equals(addrType)) {
                            addrLength = 4;
                        }

                        boolean isFlag = false;
                        if ("0".equals(flag)) {
                            isFlag = false;
                        } else if ("1".equals(flag)) {
                            isFlag = true;
                        }

                        boolean isCheckFlag = false;
                        if ("0".equals(checkFlag)) {
                            isCheckFlag = false;
                        } else if ("1".equals(checkFlag)) {
                            isCheckFlag = true;
                        }

                        // Byte offset where the command data starts: four fixed bytes, plus one
                        // byte each when goType is 3, when the address flag is set, and when
                        // addrLength is 2 to 4. Example: status 0x07 is "00000111", giving goType
                        // 1, addrLength 2, and both the address and CRC flags, so flagIndex is 4 +
                        // 1 + 1 = 6 and the data starts at hex character 12.
                        int flagIndex = 4;

                        // goType 3 pushes the data start one byte further.
                        if (goType == 3) {
                            flagIndex = 5;
                            int goDecoding = NumberUtil.parseNumberHighEnd(bytes, 12, 14); //编码
                        }

                        // A present address field adds one byte to the data offset.
                        if (isFlag) {
                            int addrIndex = 8;//地址开始索引
                            int addrEndIndex = addrIndex + 2;
                            int addrInt = NumberUtil.parseNumberHighEnd(bytes, addrIndex, addrEndIndex);
                            flagIndex += 1;
                        }

                        // addrLength 1 (addrType "00") adds nothing, and every longer address adds
                        // exactly one byte, whatever its length.
                        if (addrLength == 2 || addrLength == 3 || addrLength == 4) {
                            int lengthIndex = 10; //长度开始索引
                            int lengthEndIndex = lengthIndex + 2;
                            int lengthInt = NumberUtil.parseNumberHighEnd(bytes, lengthIndex, lengthEndIndex);
                            flagIndex += 1;
                        }

                        //CRC校验存在
                        if (isCheckFlag) {
                            // The last two bytes (four hex characters) hold the checksum. The
                            // checked range runs from byte 4 up to them, so bytes 0 to 3 fall
                            // outside the CRC.
                            String crcNormal = dataHex.substring(dataHex.length() - 4);
                            String crc = dataHex.substring(8, dataHex.length() - 4);
                            //CRC校验
                            int crcValue = HiSiliconSppCmdHelper.crc16XModem(ConvertUtils.hexString2Bytes(crc));
                            // The computed CRC is turned into hex text by
                            // intToHexStringLittleEndian and compared as a string with the
                            // received trailer, so both byte order and letter case must match.
                            String crcHex = HiSiliconSppCmdHelper.intToHexStringLittleEndian(crcValue);
                            if (crcHex.equals(crcNormal)) {
                                FissionLogUtils.d("wl", "海思返回数据crc校验成功");
                            } else {
                                //校验失败回调错误
                                FissionLogUtils.d("wl", "海思返回数据crc校验失败");
                                if (mHiSiliconDataParseListener != null) {
                                    mHiSiliconDataParseListener.onParseError("海思返回数据crc校验失败");
                                }
                                // A bad checksum drops the frame before reassembly, so it neither
                                // resets nor extends the shared buffer.
                                return;
                            }
                        }

                        //命令类型
                        String cmdType = dataHex.substring(2, 4);
                        // This is the same status byte decoded above, read as hex and upper-cased
                        // to match the literals below. 07, 0B and 0F differ only in bits 3-2
                        // (addrType 01, 10, 11), and all three have the address and CRC bits set,
                        // so for these frames flagIndex is 6.
                        cmdType = cmdType.toUpperCase();

                        // Strips the CRC trailer when present. data starts at the computed offset,
                        // while hex always starts at byte 6, and the two agree for 07, 0B and 0F
                        // frames.
                        int dataEnd = isCheckFlag ? dataHex.length() - 4 : dataHex.length();
                        String data = dataHex.substring(flagIndex * 2, dataEnd);
                        String hex = dataHex.substring(12, dataEnd);

                        // 07 opens a multi-frame message. The buffer is cleared first so leftovers
                        // from an unfinished message are dropped, and nothing is dispatched until
                        // a 0F frame.
                        if ("07".equals(cmdType)) {
                            cmdDataStringBuffer.setLength(0);
                            FissionLogUtils.d("wl", "--spp数据组包开始--：" + cmdDataStringBuffer.toString());
                            cmdDataStringBuffer.append(data);
                            return;
                        } else if ("0B".equals(cmdType)) {
                            // 0B continues a message; a 0B with no preceding 07 just appends to
                            // whatever the buffer holds.
                            cmdDataStringBuffer.append(hex);
                            return;
                        } else if ("0F".equals(cmdType)) {
                            // 0F closes the message: the joined hex replaces data, and the buffer
                            // is emptied so the next message starts fresh. Any other status byte
                            // marks a single-frame message that keeps its own data.
                            cmdDataStringBuffer.append(hex);
                            data = cmdDataStringBuffer.toString();
                            FissionLogUtils.d("wl", "--spp数据组包--：" + cmdDataStringBuffer.toString());
                            cmdDataStringBuffer.setLength(0);
                        }

                        // Byte form of the whole payload, so byte offset n here matches hex offset
                        // 2n in data.
                        byte[] decodeBytes = ConvertUtils.hexString2Bytes(data);

                        //命令ID
                        String cmdID = data.substring(0, 4);
                        //data索引2字节
                        String cmdDataStatusByte2 = data.substring(4, 6);
                        // Payload layout: bytes 0-1 are the command id, bytes 2 and 3 are status
                        // bytes, then comes an optional length field of dataLengthByteCount bytes,
                        // and the command body starts at byte 4 + dataLengthByteCount.
                        cmdDataStatusByte2 = hexToBinary(cmdDataStatusByte2);
                        //data索引3字节
                        String cmdDataStatusByte3 = data.substring(6, 8);
                        cmdDataStatusByte3 = hexToBinary(cmdDataStatusByte3);

                        //是否为流数据类型
                        String isFlowStatus = cmdDataStatusByte2.substring(0, 1);

                        //数据长度字段长度
                        String isDataLengthStatus = cmdDataStatusByte3.substring(0, 1);
                        //数据长度字段长度字节数
                        int dataLengthByteCount = 0;
                        // When the top bit of byte 3 is 0, its whole value (0 to 127) is the size
                        // of the length field in bytes; when the top bit is 1 the count stays 0.
                        // Example: 0x02 gives "00000010", so there are 2 length bytes and the body
                        // starts at byte 6 (hex character 12), while 0x82 gives a count of 0 and
                        // the body starts at byte 4.
                        if ("0".equals(isDataLengthStatus)) {
                            //数据类型
                            dataLengthByteCount = Integer.parseInt(cmdDataStatusByte3, 2);
                            FissionLogUtils.d("wl", "数据长度字段字节数：" + dataLengthByteCount);
                        }


                        // Each branch below reads fixed-width fields from the body start onward;
                        // the start and end indexes in each call differ by the byte width named in
                        // the field comment.
                        if ("0607".equals(cmdID)) {
                            //0607 文件流数据
                            //Transmit ID 2 字节,
                            int transmitID = NumberUtil.parseNumberHighEnd(decodeBytes, 4 + dataLengthByteCount, 6 + dataLengthByteCount);
                            //File Name 1 字节
                            int fileName = NumberUtil.parseNumberHighEnd(decodeBytes, 6 + dataLengthByteCount, 7 + dataLengthByteCount);
                            //File Type 1 字节
                            int fileType = NumberUtil.parseNumberHighEnd(decodeBytes, 7 + dataLengthByteCount, 8 + dataLengthByteCount);
                            //File Size 4 字节
                            int fileSize = NumberUtil.parseNumberHighEnd(decodeBytes, 8 + dataLengthByteCount, 12 + dataLengthByteCount);
                            //File Path N 字节 剩余字长
                            String filePath = StringUtil.byteToString(decodeBytes, 12 + dataLengthByteCount, decodeBytes.length);

                            // Unlike the other transfer commands, the transmit id here is 2 bytes,
                            // so name, type and size sit at body offsets 2, 3 and 4, and the path
                            // takes every remaining byte. The result is keyed by the command id.
                            FileInfo fileInfo = new FileInfo(transmitID, fileName, fileType, fileSize, filePath);
                            hiSiliconParseDataListener.parseResult(cmdID, fileInfo);
                        } else if ("0602".equals(cmdID)) {
                            //0602 File Transmit Parameter Response
                            TransferParameterResponse info = new TransferParameterResponse();

                            //Transmit ID 4 字节,
                            int transmitID = NumberUtil.parseNumberHighEnd(decodeBytes, 4 + dataLengthByteCount, 8 + dataLengthByteCount);
                            //Data Block Num 2 字节
                            int dataBlockNum = NumberUtil.parseNumberHighEnd(decodeBytes, 8 + dataLengthByteCount, 10 + dataLengthByteCount);
                            //Data Block Size 2 字节
                            int dataBlockSize = NumberUtil.parseNumberHighEnd(decodeBytes, 10 + dataLengthByteCount, 12 + dataLengthByteCount);
                            //Info Size 4 字节
                            int infoSize = NumberUtil.parseNumberHighEnd(decodeBytes, 12 + dataLengthByteCount, 16 + dataLengthByteCount);
                            //Info N字节
                            String info1 = "";
                            // The info text is read only when infoSize is positive, and only after
                            // checking that infoSize bytes remain after byte 16 +
                            // dataLengthByteCount. A zero size leaves info as the empty string.
                            if (infoSize > 0) {
                                if (isRangeInvalid(decodeBytes, 16 + dataLengthByteCount, infoSize)) {
                                    notifyLengthError();
                                    return;
                                }
                                info1 = StringUtil.byteToString(decodeBytes, 16 + dataLengthByteCount, 16 + dataLengthByteCount + infoSize);
                            }

                            info.setTransmitId(transmitID);
                            info.setDataBlockNum(dataBlockNum);
                            info.setDataBlockSize(dataBlockSize);
                            info.setInfoSize(infoSize);
                            info.setInfo(info1);

                            hiSiliconParseDataListener.parseResult(cmdID, info);
                        } else if ("0604".equals(cmdID)) {
                            //0604 File Transmit Response
                            TransferResponse response = new TransferResponse();

                            //Transmit ID 4 字节,
                            int transmitID = NumberUtil.parseNumberHighEnd(decodeBytes, 4 + dataLengthByteCount, 8 + dataLengthByteCount);
                            //Offset 4 字节
                            int offset = NumberUtil.parseNumberHighEnd(decodeBytes, 8 + dataLengthByteCount, 12 + dataLengthByteCount);
                            //Size 4 字节
                            int size = NumberUtil.parseNumberHighEnd(decodeBytes, 12 + dataLengthByteCount, 16 + dataLengthByteCount);
                            //Data Size 字节
                            if (isRangeInvalid(decodeBytes, 16 + dataLengthByteCount, size)) {
                                notifyLengthError();
                                return;
                            }
                            // The range check above ensures size is non-negative and fits inside
                            // the payload, so this allocation and copy stay in bounds; the bytes
                            // are passed on as hex text.
                            byte[] data1 = new byte[size];
                            System.arraycopy(decodeBytes, 16 + dataLengthByteCount, data1, 0, data1.length);
                            String data1String = ConvertUtils.bytes2HexString(data1);
                            response.setTransmitId(transmitID);
                            response.setOffset(offset);
                            response.setSize(size);
                            response.setData(data1String);

                            // Delivered under 0604 as a TransferResponse whose data is the copied
                            // bytes in hex.
                            hiSiliconParseDataListener.parseResult(cmdID, response);
                        } else if ("0603".equals(cmdID)) {
                            //0603 File Transmit Request

                            TransferRequest transferRequest = new TransferRequest();

                            //Transmit ID 4 字节,
                            int transmitID = NumberUtil.parseNumberHighEnd(decodeBytes, 4 + dataLengthByteCount, 8 + dataLengthByteCount);
                            //Tcnt Num 4 字节
                            int tcntNum = NumberUtil.parseNumberHighEnd(decodeBytes, 8 + dataLengthByteCount, 12 + dataLengthByteCount);
                            //Offset 4 字节
                            int offset = NumberUtil.parseNumberHighEnd(decodeBytes, 12 + dataLengthByteCount, 16 + dataLengthByteCount);
                            //Size 4 字节
                            int size = NumberUtil.parseNumberHighEnd(decodeBytes, 16 + dataLengthByteCount, 20 + dataLengthByteCount);

                            transferRequest.setTransmitId(transmitID);
                            transferRequest.settCnt(tcntNum);
                            transferRequest.setOffset(offset);
                            transferRequest.setSize(size);

                            // Delivered under 0603 as a TransferRequest; the second 4-byte field
                            // goes into tCnt.
                            hiSiliconParseDataListener.parseResult(cmdID, transferRequest);
                        } else if ("0605".equals(cmdID)) {
                            //0605 File Transmit Notify

                            TransferNotify transferNotify = new TransferNotify();

                            //Transmit ID 4 字节,
                            int transmitID = NumberUtil.parseNumberHighEnd(decodeBytes, 4 + dataLengthByteCount, 8 + dataLengthByteCount);
                            //Notify Code 4 字节
                            int notifyCode = NumberUtil.parseNumberHighEnd(decodeBytes, 8 + dataLengthByteCount, 12 + dataLengthByteCount);
                            //Data Size 4 字节
                            int dataSize = NumberUtil.parseNumberHighEnd(decodeBytes, 12 + dataLengthByteCount, 16 + dataLengthByteCount);
                            // When dataSize is positive, every byte after the size field is taken,
                            // not dataSize bytes. The length-0 range check only confirms the start
                            // is not past the end, so a body that ends exactly there gives an
                            // empty hex string. With dataSize 0 or below, data is never set.
                            if (dataSize > 0) {
                                //取剩余全部字节
                                if (isRangeInvalid(decodeBytes, 16 + dataLengthByteCount, 0)) {
                                    notifyLengthError();
                                    return;
                                }
                                byte[] data1 = new byte[decodeBytes.length - (16 + dataLengthByteCount)];
                                System.arraycopy(decodeBytes, 16 + dataLengthByteCount, data1, 0, data1.length);
                                String data1String = ConvertUtils.bytes2HexString(data1);
                                transferNotify.setData(data1String);
                            }

                            transferNotify.setTransmitId(transmitID);
                            transferNotify.setNotifyCode(notifyCode);
                            transferNotify.setDataSize(dataSize);

                            hiSiliconParseDataListener.parseResult(cmdID, transferNotify);
                        } else if ("0608".equals(cmdID)) {
                            //0608 状态为0时结果为true
                            String status = NumberUtil.parseNumberHighEnd(decodeBytes, 4 + dataLengthByteCount, 8 + dataLengthByteCount) + "";
                            // Turning the number into text and comparing it with "0" is the same
                            // as testing it for zero: true only for 0, and false for any other
                            // value, negatives included.
                            boolean result = false;
                            if ("0".equals(status)) {
                                result = true;
                            } else {
                                result = false;
                            }

                            hiSiliconParseDataListener.parseResult(cmdID, result);
                        } else if ("0D03".equals(cmdID)) {
                            //0D03 json
                            String transferId = data.substring(4, 6);

                            // transferId is payload byte 2 in hex, the same byte whose top bit was
                            // read as the flow flag. The JSON text begins after the length field,
                            // and header1String decodes it with the platform default charset.
                            String header1 = data.substring(8 + (dataLengthByteCount * 2));
                            //ASCII字节数组
                            byte[] header1Bytes = ConvertUtils.hexString2Bytes(header1);
                            //ASCII 字符串
                            String header1String = new String(header1Bytes);

                            // Sub-commands are tested in order and the first match wins, and
                            // results are keyed by transferId rather than cmdID. An id that
                            // matches no branch is dropped silently; the numbered ids come from
                            // HiSiliconSppCmdHelper.getCmdType.
                            if ("8A".equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求poi json数据：" + header1String);

                                // Gson throws a RuntimeException on malformed JSON, which the
                                // catch at the end of the task reports as a length error.
                                BdWatchMapPoiReq poiInfo = GsonUtils.fromJson(header1String, BdWatchMapPoiReq.class);

                                hiSiliconParseDataListener.parseResult(transferId, poiInfo);

                            } else if ("8E".equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求auth license json数据：" + header1String);

                                BdWatchMapAuthLicense authLicenseInfo = GsonUtils.fromJson(header1String, BdWatchMapAuthLicense.class);

                                hiSiliconParseDataListener.parseResult(transferId, authLicenseInfo);

                            } else if (HiSiliconSppCmdHelper.getCmdType(50).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求sug json数据：" + header1String);

                                BdWatchMapSugSearchReqInfo sugInfo = GsonUtils.fromJson(header1String, BdWatchMapSugSearchReqInfo.class);

                                hiSiliconParseDataListener.parseResult(transferId, sugInfo);

                            } else if (HiSiliconSppCmdHelper.getCmdType(3).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求svg json数据：" + header1String);

                                BdWatchMapSvgReqInfo svgReqInfo = GsonUtils.fromJson(header1String, BdWatchMapSvgReqInfo.class);

                                hiSiliconParseDataListener.parseResult(transferId, svgReqInfo);

                            } else if (HiSiliconSppCmdHelper.getCmdType(2).equals(transferId)) {
                                FissionLogUtils.d("wl", "板侧收到svg文件1111");
                                // mapState is payload byte 4 at a fixed position, not shifted by
                                // dataLengthByteCount. State "00" goes only to the long-lived
                                // listener and the per-call listener hears nothing; any other
                                // value sends a null result under transferId.
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                    FissionLogUtils.d("wl", "板侧收到svg文件");
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(51).equals(transferId)) {

                                // Same map-state handling as the branch above; the state-only
                                // branches that follow differ only in the transferId they match.
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(11).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(16).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求geolocation json数据：" + header1String);

                                BdWatchGeolocationReq geolocationInfo = GsonUtils.fromJson(header1String, BdWatchGeolocationReq.class);

                                hiSiliconParseDataListener.parseResult(transferId, geolocationInfo);

                            } else if (HiSiliconSppCmdHelper.getCmdType(55).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(53).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(57).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(17).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(58).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求geocode search json数据：" + header1String);

                                BdWatchGeocodeSearchReq geocodeSearchReq = GsonUtils.fromJson(header1String, BdWatchGeocodeSearchReq.class);

                                hiSiliconParseDataListener.parseResult(transferId, geocodeSearchReq);

                            } else if (HiSiliconSppCmdHelper.getCmdType(60).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求regeocode search json数据：" + header1String);

                                BdWatchReGeocodeSearchReq reGeocodeSearchReq = GsonUtils.fromJson(header1String, BdWatchReGeocodeSearchReq.class);

                                hiSiliconParseDataListener.parseResult(transferId, reGeocodeSearchReq);

                            } else if (HiSiliconSppCmdHelper.getCmdType(54).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求route walking json数据：" + header1String);

                                BdWatchRouteSearch bdWatch_routeSearch = GsonUtils.fromJson(header1String, BdWatchRouteSearch.class);

                                hiSiliconParseDataListener.parseResult(transferId, bdWatch_routeSearch);

                            } else if (HiSiliconSppCmdHelper.getCmdType(52).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求route riding json数据：" + header1String);

                                BdWatchRouteRidingSearch bdWatch_routeRidingSearch = GsonUtils.fromJson(header1String, BdWatchRouteRidingSearch.class);

                                hiSiliconParseDataListener.parseResult(transferId, bdWatch_routeRidingSearch);
                            } else if (HiSiliconSppCmdHelper.getCmdType(56).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求route transit json数据：" + header1String);

                                BdWatchRouteTransitSearch bdWatch_transitSearch = GsonUtils.fromJson(header1String, BdWatchRouteTransitSearch.class);

                                hiSiliconParseDataListener.parseResult(transferId, bdWatch_transitSearch);

                            } else if (HiSiliconSppCmdHelper.getCmdType(18).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表请求start navi json数据：" + header1String);

                                BdWatchMapNaviInitReqInfo startNaviReq = GsonUtils.fromJson(header1String, BdWatchMapNaviInitReqInfo.class);

                                hiSiliconParseDataListener.parseResult(transferId, startNaviReq);

                            } else if (HiSiliconSppCmdHelper.getCmdType(28).equals(transferId)) {
                                // Destroy navi carries no bean: the JSON text is only logged, and
                                // a null result is sent.
                                FissionLogUtils.d("wl", "手表请求destroy navi json数据：" + header1String);

                                hiSiliconParseDataListener.parseResult(transferId, null);

                            } else if (HiSiliconSppCmdHelper.getCmdType(39).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(47).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(61).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            } else if (HiSiliconSppCmdHelper.getCmdType(66).equals(transferId)) {
                                String mapState = data.substring(8, 10);
                                if (mapState.equals("00")) {
                                    if (mHiSiliconDataParseListener != null) {
                                        mHiSiliconDataParseListener.onBaiDuMapOffline();
                                    }

                                    FissionLogUtils.d("wl", "JS百度地图已经离线：" + mHiSiliconDataParseListener);
                                } else {
                                    hiSiliconParseDataListener.parseResult(transferId, null);
                                }
                            }
                        } else if ("0D01".equals(cmdID)) {
                            //0D01 pcm流
                            String transferId = data.substring(4, 6);

                            // control is payload byte 4 at a fixed position; it selects the route
                            // the audio takes when the end frame arrives.
                            String control = data.substring(8, 10);

                            // A start marker replaces the buffer, dropping any audio left from an
                            // unfinished recording.
                            if (HiSiliconSppCmdHelper.getCmdType(5).equals(transferId)) {
                                pcmStringBuffer = new StringBuffer();

                                FissionLogUtils.d("wl", "手表开始发送pcm流");
                            } else if (HiSiliconSppCmdHelper.getCmdType(6).equals(transferId)) {

                                // A chunk that arrives without a start marker still gets a buffer,
                                // so audio is collected from the first chunk seen.
                                if (pcmStringBuffer == null) {
                                    pcmStringBuffer = new StringBuffer();
                                }
                                //pcm数据
                                pcmStringBuffer.append(data.substring(8 + (dataLengthByteCount * 2)));
                                FissionLogUtils.d("wl", "手表发送实时pcm流");
                            } else if (HiSiliconSppCmdHelper.getCmdType(7).equals(transferId)) {
                                try {
                                    // If the end marker arrives with no buffer, the null reference
                                    // throws here and the catch below skips every service call.
                                    FissionLogUtils.d("wl", "pcm流数据长度：" + pcmStringBuffer.toString().length());

                                    // The recording is decoded from hex here for the stream; case
                                    // 2 decodes it again from the buffer instead of using the
                                    // stream.
                                    InputStream byteArrayInputStream = ConvertUtils.bytes2InputStream(ConvertUtils.hexString2Bytes(pcmStringBuffer.toString()));
                                    // The backend is chosen by the chatgptType preference: 0, 1 or
                                    // 2. Any other value matches no case, so nothing is sent, but
                                    // the buffer is still cleared.
                                    int chatgptType = SPUtils.getInstance().getInt("chatgptType");
                                    FissionLogUtils.d("wl", "使用ChatGpt type: " + chatgptType);

                                    switch (chatgptType) {
                                        case 0:
                                            //ChatGpt
                                            ChatGptUtils.getInstance().audio2TextByJson(byteArrayInputStream, control);

                                            break;
                                        case 1:
                                            //百度ai
                                            BaiDuAiUtils.userType = 0;
                                            // Control 02 streams the audio directly. Any other
                                            // control value first writes it to a .pcm file under
                                            // the external cache directory, named by the current
                                            // time in milliseconds, and then passes that file.
                                            if (control.equals("02")) {
                                                BaiDuAiUtils.start(byteArrayInputStream, control);
                                            } else {
                                                //本地缓存 pcm文件地址
                                                String filePath = mContext.getExternalCacheDir() + "/" + System.currentTimeMillis() + ".pcm";
                                                File file = new File(filePath);
                                                //将流转成pcm文件
                                                FileIOUtils.writeFileFromIS(file, byteArrayInputStream);
                                                BaiDuAiUtils.startByFile(file, control);
                                            }
                                            break;
                                        case 2:
                                            // Control 00 goes to voice chat and 01 to voice
                                            // drawing; other values send nothing.
                                            if (control.equals("00")) {
                                                AFlashChatGptUtils.getInstance().voiceChat(ConvertUtils.hexString2Bytes(pcmStringBuffer.toString()));
                                            } else if (control.equals("01")) {
                                                AFlashChatGptUtils.getInstance().voiceDrawing(ConvertUtils.hexString2Bytes(pcmStringBuffer.toString()));
                                            }
                                            break;
                                    }

                                    //清空 pcm流缓存
                                    pcmStringBuffer = null;
                                } catch (Exception e) {
                                    // Any exception is only printed. The clearing step above is
                                    // then skipped, so the buffer keeps its audio until the next
                                    // start marker replaces it.
                                    e.printStackTrace();
                                }

                                FissionLogUtils.d("wl", "手表结束录音");

                            } else if (HiSiliconSppCmdHelper.getCmdType(8).equals(transferId)) {
                                // Cancel calls only BaiDuAiUtils, whichever backend chatgptType
                                // selects, and leaves the PCM buffer untouched.
                                BaiDuAiUtils.cancelChat();
                                FissionLogUtils.d("wl", "手表取消聊天");
                            }
                        } else if ("0D04".equals(cmdID)) {
                            //0D04 tcp 请求
                            String transferId = data.substring(4, 6);

                            // As in 0D03, the text after the length field is decoded with the
                            // platform default charset; the name-resolution and close branches use
                            // it.
                            String header1 = data.substring(8 + (dataLengthByteCount * 2));
                            //ASCII字节数组
                            byte[] header1Bytes = ConvertUtils.hexString2Bytes(header1);
                            //ASCII 字符串
                            String header1String = new String(header1Bytes);

                            if (HiSiliconSppCmdHelper.getCmdType(2).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表发送域名解析：" + header1String);

                                AlCodeSocketManage.getInstance().resolveDNS(header1String);

                            } else if (HiSiliconSppCmdHelper.getCmdType(3).equals(transferId)) {
                                //TCP服务ip与端口号
                                int ip1 = NumberUtil.parseNumberHighEnd(decodeBytes, 4 + dataLengthByteCount, 5 + dataLengthByteCount);
                                // The address comes from four one-byte fields and the port from
                                // the two bytes after them; they are joined as dotted text before
                                // connecting.
                                int ip2 = NumberUtil.parseNumberHighEnd(decodeBytes, 5 + dataLengthByteCount, 6 + dataLengthByteCount);
                                int ip3 = NumberUtil.parseNumberHighEnd(decodeBytes, 6 + dataLengthByteCount, 7 + dataLengthByteCount);
                                int ip4 = NumberUtil.parseNumberHighEnd(decodeBytes, 7 + dataLengthByteCount, 8 + dataLengthByteCount);

                                int port1 = NumberUtil.parseNumberHighEnd(decodeBytes, 8 + dataLengthByteCount, 10 + dataLengthByteCount);

                                StringBuffer ipBuffer = new StringBuffer();
                                ipBuffer.append(ip1);
                                ipBuffer.append(".");
                                ipBuffer.append(ip2);
                                ipBuffer.append(".");
                                ipBuffer.append(ip3);
                                ipBuffer.append(".");
                                ipBuffer.append(ip4);

                                FissionLogUtils.d("wl", "手表发送TCP连接数据：" + ipBuffer + ":" + port1);

                                AlCodeSocketManage.getInstance().connect(ipBuffer.toString(), port1);
                            } else if (HiSiliconSppCmdHelper.getCmdType(5).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表发送close tcp连接：" + header1String);

                                // The text that comes with the close request is only logged.
                                AlCodeSocketManage.getInstance().close();
                            } else if (HiSiliconSppCmdHelper.getCmdType(4).equals(transferId)) {
                                FissionLogUtils.d("wl", "手表发送tcp请求：" + data.substring(8 + (dataLengthByteCount * 2)));

                                // Unlike the name-resolution branch, the request body is forwarded
                                // as hex text, not decoded.
                                AlCodeSocketManage.getInstance().sendMessage(data.substring(8 + (dataLengthByteCount * 2)));
                            }
                        }
                    } else {
                        //非海思正常数据
                        FissionLogUtils.d("wl", "非海思正常数据数据");
                    }
                } else {
                    //非海思正常数据
                    FissionLogUtils.d("wl", "非海思正常数据数据");
                    // Only this too-short case calls onParseError; a wrong header is only logged.
                    if (mHiSiliconDataParseListener != null) {
                        mHiSiliconDataParseListener.onParseError("非海思正常数据数据");
                    }
                }
                } catch (RuntimeException e) {
                    // Any RuntimeException in the task, such as an out-of-range substring, a
                    // non-hex status byte or malformed JSON, is reported as a length error and
                    // kept from escaping the task.
                    notifyLengthError();
                }
            }
        });
    }

    /**
     * Long-lived callbacks registered through setHiSiliconDataParseListener; they run on the parse
     * worker thread, not the caller's.
     */
    public interface HiSiliconDataParseListener {
        /**
         * Receives a fixed message for a too-short frame, a bad CRC, a failed range check or any
         * other parse failure.
         */
        void onParseError(String errorTip);

        /**
         * Called when a state-only 0D03 sub-command carries map state 00.
         */
        void onBaiDuMapOffline();
    }
}
