/*
 * Wraps an eo2 built from a Builder's do2; the Builder constructor adds one fixed string to that
 * do2's d collection before build() hands it over.
 */
package ads.core;

import c.c.b.a.e.a.do2;
import c.c.b.a.e.a.eo2;

public class AdRequest {
    public final eo2 request;

    public AdRequest (Builder b) {
        this.request = new eo2(b.request);
    }

    public static class Builder {
        public final do2 request = new do2();

        public Builder() {
             this.request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
