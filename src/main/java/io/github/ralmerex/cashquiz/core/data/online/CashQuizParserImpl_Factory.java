/*
 * Creates CashQuizParserImpl, which needs no dependencies. create() returns one shared factory
 * held in a lazily initialized holder class, while get() still builds a new parser on every call.
 */
package io.github.ralmerex.cashquiz.core.data.online;

import dagger.internal.Factory;

public final class CashQuizParserImpl_Factory implements Factory<CashQuizParserImpl> {
  @Override
  public CashQuizParserImpl get() {
    return newInstance();
  }

  public static CashQuizParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashQuizParserImpl newInstance() {
    return new CashQuizParserImpl();
  }

  private static final class InstanceHolder {
    private static final CashQuizParserImpl_Factory INSTANCE = new CashQuizParserImpl_Factory();
  }
}
