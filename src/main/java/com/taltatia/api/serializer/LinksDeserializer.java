package com.taltatia.api.serializer;

import com.taltatia.api.model.hal.Link;
import com.taltatia.api.model.hal.Links;
import com.taltatia.common.log.Hipster;

import g.b.a;

import h.e.c.o_2;
import h.e.c.p_2;
import h.e.c.q;
import h.e.c.t;
import h.e.c.u;
import h.e.c.y;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.v.c.j_2;

/**
 * Builds Links from JSON. Each key maps to one Link, except "curies", whose value is read as an
 * array of Links.
 */
public final class LinksDeserializer implements p_2<Links> {

    @Override
    public Links deserialize(final q json, Type typeOfT, o_2 context) throws u {
        j_2.d(json, "json");
        j_2.d(typeOfT, "typeOfT");
        j_2.d(context, "context");
        // Unchecked cast: input of any other type throws ClassCastException here instead of u.
        t obj = (t) json;

        // LinkedHashMap keeps links in the order their keys appear in the JSON.
        Map<String, Link> links = new LinkedHashMap<>();
        List<Link> curies = new ArrayList<>();

        // An element that fails to parse is logged and skipped, so one bad link does not fail the
        // whole response.
        for (Map.Entry<String, q> entry : obj.j()) {
            String key = entry.getKey();
            q value = entry.getValue();

            if (j_2.b(key, "curies")) {
                for (q element : value.a()) {
                    a<y, Link> result = parseLink(element, context);

                    if (result instanceof a.b) {
                        curies.add(((a.b<Link>) result).a());
                    } else if (result instanceof a.a_2) {
                        Hipster.e(((a.a_2<y>) result).a(), "Could not parse links from api response. key: " + key + ", value: " + value + ", json: " + json).send();
                    }
                }
            } else {
                a<y, Link> result = parseLink(value, context);

                if (result instanceof a.b) {
                    Link link = ((a.b<Link>) result).a();
                    j_2.c(key, "key");
                    links.put(key, link);
                } else if (result instanceof a.a_2) {
                    Hipster.e(((a.a_2<y>) result).a(), "Could not parse links from api response. key: " + key + ", value: " + value + ", json: " + json).send();
                }
            }
        }

        return new Links(links, curies);
    }

    /**
     * Returns the outcome instead of throwing, so each element can fail on its own. Only y is
     * caught; other exceptions propagate.
     */
    public final a<y, Link> parseLink(q element, o_2 context) {
        j_2.d(element, "element");
        j_2.d(context, "context");
        try {
            return new a.b<>(context.a(element, Link.class));
        } catch (y exception) {
            return (a<y, Link>) new a.a_2<>(exception);
        }
    }
}
