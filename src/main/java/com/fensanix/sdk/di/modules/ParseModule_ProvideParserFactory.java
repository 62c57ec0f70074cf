/*
 * Supplies the Moshi parser from ParseModule.provideParser with no other inputs; get and the
 * static provideParser both end in the same module call.
 */
package com.fensanix.sdk.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseModule_ProvideParserFactory implements Factory<Moshi> {
  private final ParseModule module;

  public ParseModule_ProvideParserFactory(ParseModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideParser(module);
  }

  public static ParseModule_ProvideParserFactory create(ParseModule module) {
    return new ParseModule_ProvideParserFactory(module);
  }

  public static Moshi provideParser(ParseModule instance) {
    // A null result from the module fails here with NullPointerException instead of reaching the
    // objects that receive the parser.
    return Preconditions.checkNotNullFromProvides(instance.provideParser());
  }
}
