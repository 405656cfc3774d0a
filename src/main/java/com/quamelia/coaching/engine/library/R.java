package com.quamelia.coaching.engine.library;

public final class R {
  private R() {
  }

  public static final class raw {
    public static int gilded_phrases = 2131951648;

    private raw() {
    }
  }
}
