/*
 * Holds a subscriptions reply parsed by Gson: a status, a pending order, and lists of buttons and
 * products. The getters return the stored lists themselves, so a caller's changes are seen by
 * later readers.
 */
package com.melnerio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ResultGetSubscriptions {

	@SerializedName("status")
	private String status;

	@SerializedName("pending_order")
	private String pendingOrder;

	/**
	 * The lists start empty, so a reply missing either key gives an empty list rather than null.
	 */
	@SerializedName("buttons")
	private ArrayList<CustomButton> buttons = new ArrayList<>();

	@SerializedName("products_list")
	private ArrayList<ProductCodeAndId> productsList = new ArrayList<>();

	public final ArrayList<CustomButton> getButtons() {
		return this.buttons;
	}

	public final String getPendingOrder() {
		return this.pendingOrder;
	}

	public final ArrayList<ProductCodeAndId> getProductsList() {
		return this.productsList;
	}

	public final String getStatus() {
		return this.status;
	}
}
