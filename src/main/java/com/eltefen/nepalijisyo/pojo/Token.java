package com.eltefen.nepalijisyo.pojo;

/**
 * A push-message registration token.
 */
public class Token {
    private String token;
}
