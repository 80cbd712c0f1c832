/*
 * Stand-in for the store's in-app billing service (no store can be reached here).
 * Its store holds nothing as owned, so a purchase request answers unpaid; only a test's own call
 * to setOwned marks a product owned, and restoreTransactions then reports it to PurchaseController.
 */
package jp.dorravan.agepan_new1s.InAppBilling;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class BillingService {

	private static final Set<String> owned = new LinkedHashSet<String>();

	/* この代役はストアにつながないので、Context は使わない */
	public void setContext(Context context) {
	}

	/* 購入要求: この代役は購入できないので未払いのまま false を返す */
	public boolean requestPurchase(String productId) {
		return false;
	}

	/* 購入済みの商品を PurchaseController に報告する */
	public void restoreTransactions() {
		for (String productId : owned) {
			PurchaseController.purchased(productId);
		}
	}

	/* テスト専用: 代役のストアで商品を購入済みにする */
	public static void setOwned(String productId, boolean isOwned) {
		if (isOwned) owned.add(productId); else owned.remove(productId);
	}
}
