/*
 * Exercises the generated CORBA support in-process, with no web server. The tests check the
 * TypeCode-driven toString of an enum and an exception, Any insert and extract with a type check,
 * a call through a stub and a tie skeleton, name parsing, and that a TRANSIENT system exception
 * raised under a stub reaches its caller.
 */
package netscape.WAI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import CosNaming.NameComponent;
import CosNaming.NamingContextPackage.NotFound;
import CosNaming.NamingContextPackage.NotFoundHelper;
import CosNaming.NamingContextPackage.NotFoundReason;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class CorbaLayerTest {

    @Test
    public void enumsAndExceptionsPrintThroughTheirTypeCodes() {
        // An enum prints as its constant name, not its integer value.
        assertEquals("Success", HttpServerReturnType.Success.toString());
        NotFound e = new NotFound(NotFoundReason.not_context, new NameComponent[] {new NameComponent("WAS", null)});
        // The exception's text must give the why field by its enum label and include the id inside
        // rest_of_name.
        assertTrue(e.toString(), e.toString().contains("why=not_context"));
        assertTrue(e.toString(), e.toString().contains("WAS"));
        try {
            // The assertion expects the range [0..2], so NotFoundReason has three values and 3 is
            // the first one out of range.
            NotFoundReason.from_int(3);
            fail();
        } catch (BAD_PARAM expected) {
            assertTrue(expected.getMessage().endsWith("[0..2]: 3"));
        }
    }

    @Test
    public void helperInsertExtractChecksTheType() {
        Any any = ORB.init().create_any();
        // A round trip through the Any must keep why and both the id and kind of the component.
        NotFoundHelper.insert(any, new NotFound(NotFoundReason.missing_node, new NameComponent[] {new NameComponent("a", "k")}));
        NotFound back = NotFoundHelper.extract(any);
        assertEquals(NotFoundReason.missing_node, back.why);
        assertEquals("a", back.rest_of_name[0].id);
        assertEquals("k", back.rest_of_name[0].kind);

        // The same Any is then filled with a different type, so extracting it as NotFound must
        // fail with BAD_TYPECODE.
        HttpServerReturnTypeHelper.insert(any, HttpServerReturnType.Failure);
        try {
            NotFoundHelper.extract(any);
            fail();
        } catch (BAD_TYPECODE expected) {
        }
    }

    @Test
    public void callGoesThroughGeneratedStubAndSkeleton() {
        // The tie forwards each call to this anonymous operations object, so the string the client
        // sees proves the call reached it.
        _tie_WebApplicationBasicService servant = new _tie_WebApplicationBasicService(new WebApplicationBasicServiceOperations() {
            public int Run(HttpServerRequest r) { return 0; }
            public String getServiceInfo() { return "info from delegate"; }
        }, "TieTest");
        ORB orb = ORB.init();
        orb.BOA_init().obj_is_ready(servant);
        // Stringifying and destringifying gives a plain reference rather than the servant itself,
        // so narrow must build a stub.
        org.omg.CORBA.Object ref = orb.string_to_object(orb.object_to_string(servant));
        WebApplicationBasicService stub = WebApplicationBasicServiceHelper.narrow(ref);
        assertTrue(stub instanceof _st_WebApplicationBasicService);
        assertEquals("info from delegate", stub.getServiceInfo());
    }

    @Test
    public void nameFromStringSkipsEmptyComponents() {
        // The double slash yields an empty component between a and b, which is dropped, leaving
        // two components with the second id b.
        NameComponent[] name = NameUtil.NameFromString("a//b", "/").value;
        assertEquals(2, name.length);
        assertEquals("b", name[1].id);
    }

    /** Stands for a server that stays unreachable: every request fails with TRANSIENT. */
    static InputStream unreachable() {
        // Declared to return InputStream so it can serve as the body of _invoke, although it
        // always throws.
        throw new TRANSIENT("unreachable");
    }

    @Test
    public void transientFailureReachesTheCallerOfEveryStub() {
        // Each stub overrides _invoke so no request leaves the process; the operation must let
        // TRANSIENT through to the caller.
        Runnable[] calls = {
            () -> new _st_HttpServerContext() {
                public InputStream _invoke(OutputStream o, StringHolder e) { return unreachable(); }
            }.getPort(),
            () -> new _st_HttpServerRequest() {
                public InputStream _invoke(OutputStream o, StringHolder e) { return unreachable(); }
            }.getContext(),
            () -> new _st_WebApplicationBasicService() {
                public InputStream _invoke(OutputStream o, StringHolder e) { return unreachable(); }
            }.Run(null),
            () -> new _st_WebApplicationService() {
                public InputStream _invoke(OutputStream o, StringHolder e) { return unreachable(); }
            }.getServiceInfo(),
        };
        // fail throws AssertionError, which the TRANSIENT catch does not take, so any call that
        // returns normally fails the test.
        for (Runnable call : calls) {
            try {
                call.run();
                fail();
            } catch (TRANSIENT expected) {
            }
        }
    }
}
