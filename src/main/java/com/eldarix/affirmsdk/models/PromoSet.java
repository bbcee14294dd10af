package com.eldarix.affirmsdk.models;

//Type of NewPromoResponse.asLowAs(); no member of it is read anywhere
public abstract class PromoSet {
}
