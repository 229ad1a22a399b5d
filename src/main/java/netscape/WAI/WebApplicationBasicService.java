/*
 * Remote interface adding Run, which handles one HttpServerRequest and returns an int.
 */
package netscape.WAI;

public interface WebApplicationBasicService extends WebApplicationService
{

		int Run(HttpServerRequest r);

}
