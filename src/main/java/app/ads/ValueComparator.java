package app.ads;

import java.util.Comparator;

import ad.adapter.PriceQuote;

import app.util.StringDecoder;

import util.CompareHelper;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Double amount;
        PriceQuote priceQuote = ((AdSlotKey) obj2).loadSpec.bidQuote();
        if (priceQuote != null) {
            amount = priceQuote.readAmount();
        } else {
            amount = null;
        }
        if (amount != null) {
            double doubleValue = amount.doubleValue();
            PriceQuote priceQuote2 = ((AdSlotKey) obj).loadSpec.bidQuote();
            if (priceQuote2 != null) {
                amount = priceQuote2.readAmount();
            } else {
                amount = null;
            }
            if (amount != null) {
                return CompareHelper.compareValues(Double.valueOf(doubleValue), Double.valueOf(amount.doubleValue()));
            }
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
