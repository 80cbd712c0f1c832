/*
 * Receives one notification, onPurchaseComplete, after PurchaseController records a purchase.
 */
package jp.dorravan.agepan_new1s.InAppBilling;

/**
 * 課金完了の通知先。PurchaseController.regist で登録する。
 */
public abstract class PurchaseCallback {

	public abstract void onPurchaseComplete();
}
