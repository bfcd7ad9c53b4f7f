/*
 * Defines a listener for file, transfer and map results, and every method here is an empty hook.
 * None of the BaseCmdResultListener methods is re-declared, so a concrete subclass must implement
 * any of them that the interface leaves abstract. The transfer hooks receive
 * TransferParameterResponse, TransferRequest, TransferResponse, TransferNotify and FileInfo beans.
 * The map hooks receive BdWatch request beans, a String, or no argument at all.
 */
package com.sysadex.wear.sdk.v2.callback;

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

public abstract class HiSiliconDataResultListener implements BaseCmdResultListener {

    public void getFileList(FileInfo fileInfo){}

    public void deleteFile(boolean success){}

    /**
     * The negotiated parameters arrive as one TransferParameterResponse holding the id, block
     * count, block size and info.
     */
    public void parameterNegotiation( TransferParameterResponse parameterResponse){}

    /**
     * transferResponse and transferRequest take different beans: the response carries data text,
     * and the request carries a tCnt count.
     */
    public void transferResponse(TransferResponse transferResponse){}

    public void transferRequest(TransferRequest transferRequest){}

    public void transferNotify(TransferNotify transferNotify){}

    public void geolocation(BdWatchGeolocationReq mBaiDuMapGeolocationReq){}

    public void onAuthLicenseReq(BdWatchMapAuthLicense bdWatchMapAuthLicense){}

    /**
     * Parameterless hooks such as this one pass no data, so an override learns only that the step
     * occurred.
     */
    public void reqSvg(){}

    public void sendSvg(){}

    public void onSvgRecSuccess(){}

    public void onSvgDownloadReq(BdWatchMapSvgReqInfo bdWatchMapSvgReqInfo){}

    public void reqPoiInfo(BdWatchMapPoiReq reqInfo){}

    public void onPoiRecSuccess(){}

    public void startNaviByWatch(BdWatchMapNaviInitReqInfo navigateReqInfo){}

    public void onReRouteCompleteRecSuccess(){}

    public void onRemainRouteUpdateRecSuccess(){}

    public void destroyNaviByWatch(){}

    public void startNaviByPhone(){}

    public void recNaviInfo(){}

    public void recDstList(){}

    public void onSugSearchReq(BdWatchMapSugSearchReqInfo bdWatchMapSugSearchReqInfo){}

    public void onSugRecSuccess(){}

    public void onGeocodeSearchReq(BdWatchGeocodeSearchReq bdWatchGeocodeSearchReq){}

    public void onRegeocodeSearchReq(BdWatchReGeocodeSearchReq bdWatchReGeocodeSearchReq){}

    public void onRegeocodeRecSuccess(){}

    public void onRouteWalkingSearchReq(BdWatchRouteSearch bdWatchRouteSearch){}

    public void onRouteWalkingSearchRecSuccess(){}

    public void onRouteRidingSearchReq(BdWatchRouteRidingSearch bdWatchRouteRidingSearch){}

    public void onRouteRidingSearchRecSuccess(){}

    public void onRouteTransitSearchReq(BdWatchRouteTransitSearch bdWatchRouteTransitSearch){}

    public void onRouteTransitSearchRecSuccess(){}

    public void onMapSurvival(){}

    public void openBaiDuJsMap(){}

    /**
     * The two destination requests differ in their input, one passing pcm and the other free text,
     * both as a String.
     */
    public void reqDstByPcm(String pcm){}

    public void reqDstByText(String text){}

}
