/*
 * Wraps one required full-name string in an immutable value. The constructor rejects a null full
 * with NullPointerException, and Builder.build rejects it with IllegalStateException.
 */
package com.eldarix.affirmsdk.models;

abstract class $$AutoValue_Name extends Name {

  private final String full;

  $$AutoValue_Name(
      String full) {
    if (full == null) {
      throw new NullPointerException("Null full");
    }
    this.full = full;
  }

  @Override
  public String full() {
    return full;
  }

  @Override
  public String toString() {
    return "Name{"
        + "full=" + full
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Name) {
      Name that = (Name) o;
      return (this.full.equals(that.full()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For full = "a", whose hash is 97, the result is 1000003 XOR 97, which is 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= full.hashCode();
    return h$;
  }

  static final class Builder extends Name.Builder {
    private String full;
    Builder() {
    }
    @Override
    public Name.Builder setFull(String full) {
      this.full = full;
      return this;
    }
    @Override
    public Name build() {
      String missing = "";
      if (this.full == null) {
        missing += " full";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Name(
          this.full);
    }
  }

}
