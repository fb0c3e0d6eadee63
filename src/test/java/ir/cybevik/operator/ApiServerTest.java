package ir.cybevik.operator;

import org.junit.After;
import org.junit.Before;
import stubs.fleetapi.FleetApiServer;

/**
 * Base of the tests that run the app against the stand-in API server: each test gets its own
 * server, with the app's URLs pointed at it, and the host (TestHost) and the server are stopped
 * after it.
 */
public abstract class ApiServerTest {
    protected FleetApiServer server;

    @Before
    public void startServer() throws Exception {
        server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
    }

    @After
    public void stopServer() {
        TestHost.stop();
        System.clearProperty("operator.api.url");
        server.stop();
    }
}
