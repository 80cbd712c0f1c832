/*
 * Turns a report that omake1 was purchased into the activity's unlock flags, then tells the single
 * registered callback.
 */
package jp.dorravan.agepan_new1s.InAppBilling;

import jp.dorravan.agepan_new1s.agepan_new1Activity;

/**
 * 課金サービスの結果を画面側へ渡す。
 */
public class PurchaseController {

	private static final String PRODUCT_ID = "omake1";

	private static PurchaseCallback callback;

	public static void regist(PurchaseCallback c) {
		callback = c;
	}

	/* 商品が購入済みと報告されたときに呼ばれる */
	public static void purchased(String productId) {
		// Any other product id is ignored, so neither flag nor callback changes.
		if (!PRODUCT_ID.equals(productId)) return;
		agepan_new1Activity.kakin_status = 1;
		agepan_new1Activity.kakin_mes_sp = 1;
		if (callback != null) {
			callback.onPurchaseComplete();
		}
	}
}
