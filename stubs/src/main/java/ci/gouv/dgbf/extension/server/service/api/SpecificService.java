/* Stand-in for the maker's extension library, which cannot be had. */
package ci.gouv.dgbf.extension.server.service.api;

public interface SpecificService {

}
