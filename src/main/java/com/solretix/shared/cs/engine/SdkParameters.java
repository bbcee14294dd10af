package com.solretix.shared.cs.engine;

//Parameters the LASSO engine runs with
public class SdkParameters {
    private final boolean intituteParams;

    public SdkParameters(boolean intituteParams) {
        this.intituteParams = intituteParams;
    }
}
