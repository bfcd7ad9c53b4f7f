/*
 * Gives every BaseAtCallback result method an empty body, so subclasses override only the result
 * types they expect and the rest are ignored.
 */
package com.vellario.wear.sdk.ifs;

/**
 * BaseAtCallback 的空实现，按需覆写所需的回调
 */
public class OnSmallDataCallback implements BaseAtCallback {

	@Override
	public void OnStringResult(String rsp) {

	}

	@Override
	public void OnIntegerResult(int deviceState) {

	}

	@Override
	public void OnLongResult(Long rsp) {

	}

	@Override
	public void OnEmptyResult() {

	}

	@Override
	public void OnBooleanResult(boolean rsp) {

	}

	@Override
	public void OnError(String error) {

	}


}
