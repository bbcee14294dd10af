/*
 * Read-only error value of a message and a status, both required non-null, with equality and
 * hashing by value. Only the status accessor carries @SerializedName, with the key "status_code".
 */
package com.eldarix.affirmsdk.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ErrorResponse extends ErrorResponse {

  private final String message;
  private final Integer status;

  $AutoValue_ErrorResponse(
      String message,
      Integer status) {
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    // status is a boxed Integer, so it can arrive null and is rejected here. equals then compares
    // it with Integer.equals, so equal statuses match even when they are different Integer
    // objects.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  @SerializedName("status_code")
  public Integer status() {
    return status;
  }

  @Override
  public String toString() {
    return "ErrorResponse{"
        + "message=" + message + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorResponse) {
      ErrorResponse that = (ErrorResponse) o;
      return (this.message.equals(that.message()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }

}
