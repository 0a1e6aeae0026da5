// Stand-in for the plug-in's licence server (not the real one): it listens on this machine
// and refuses every request with HTTP 403.
package licence;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class LicenceServer
{
    private LicenceServer()
    {
    }

    // port 0 takes a free one
    public static HttpServer start(int port) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange ->
        {
            System.out.println("[licence server] refused " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        return server;
    }
}
