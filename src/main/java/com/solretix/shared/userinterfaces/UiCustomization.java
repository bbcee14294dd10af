package com.solretix.shared.userinterfaces;

//UI customization that a TransactionConfig holds
public class UiCustomization {
}
