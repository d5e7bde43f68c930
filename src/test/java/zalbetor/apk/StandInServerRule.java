/*
 * JUnit rule that gives each test its own server on a port chosen by the OS (port 0) and points
 * BillService at that URL. It clears the cached SubjectRepository before and after, so data from
 * another server instance does not survive.
 */
package zalbetor.apk;

import app.collections.SubjectRepository;
import app.remote.api.BillService;

import org.junit.rules.ExternalResource;

import server.StandInServer;

/**
 * Starts the stand-in server on a free loopback port for one test and points the app at it.
 */
public class StandInServerRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start(0);
        BillService.setBaseUrl(server.baseUrl());
        SubjectRepository.instance = null;
    }

    @Override
    protected void after() {
        server.stop();
        SubjectRepository.instance = null;
    }
}
