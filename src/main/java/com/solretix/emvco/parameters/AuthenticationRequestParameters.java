package com.solretix.emvco.parameters;

//Authentication request parameters that a TransactionConfig holds
public class AuthenticationRequestParameters {
}
