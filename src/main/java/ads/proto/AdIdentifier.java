package ads.proto;

/**
 * Содержит только данные об ограничениях приватности.
 */
public final class AdIdentifier extends
        com.google.protobuf.GeneratedMessageLite<
                AdIdentifier, AdIdentifier.Builder>
        implements com.google.protobuf.MessageLiteOrBuilder {
    private AdIdentifier() {
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<AdIdentifier, Builder>
            implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The limitTracking.
         */
        public boolean getLimitTracking() {
            return ((AdIdentifier) this.instance).getLimitTracking();
        }
        /**
         * @param value The limitTracking to set.
         * @return This builder for chaining.
         */
        public Builder setLimitTracking(boolean value) {
            copyOnWrite();
            ((AdIdentifier) this.instance).setLimitTracking(value);
            return this;
        }

        /**
         * @return The personalized.
         */
        public boolean getPersonalized() {
            return ((AdIdentifier) this.instance).getPersonalized();
        }
        /**
         * @param value The personalized to set.
         * @return This builder for chaining.
         */
        public Builder setPersonalized(boolean value) {
            copyOnWrite();
            ((AdIdentifier) this.instance).setPersonalized(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AdIdentifier();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "limitTracking_",
                    "personalized_",
                };
                // Two proto3 bool fields: limitTracking = 1, personalized = 2.
                String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AdIdentifier> parser = PARSER;
                if (parser == null) {
                    synchronized (AdIdentifier.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<AdIdentifier>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private boolean limitTracking_;

    /**
     * @return The limitTracking.
     */
    public boolean getLimitTracking() {
        return limitTracking_;
    }

    private void setLimitTracking(boolean value) {
        this.limitTracking_ = value;
    }
    private boolean personalized_;

    /**
     * @return The personalized.
     */
    public boolean getPersonalized() {
        return personalized_;
    }

    private void setPersonalized(boolean value) {
        this.personalized_ = value;
    }

    private static final AdIdentifier DEFAULT_INSTANCE = new AdIdentifier();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AdIdentifier.class, DEFAULT_INSTANCE);
    }

    public static AdIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile com.google.protobuf.Parser<AdIdentifier> PARSER;
}
