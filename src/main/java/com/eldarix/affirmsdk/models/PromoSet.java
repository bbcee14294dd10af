package com.eldarix.affirmsdk.models;

//The "as low as" promo set of a NewPromoResponse
public abstract class PromoSet {
}
