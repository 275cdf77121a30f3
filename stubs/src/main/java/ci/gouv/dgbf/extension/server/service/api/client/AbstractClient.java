/* Stand-in for the maker's extension library, which cannot be had. */
package ci.gouv.dgbf.extension.server.service.api.client;

public abstract class AbstractClient<SERVICE> {

	private SERVICE service;
	
	public AbstractClient<SERVICE> service(SERVICE service) {
		this.service = service;
		return this;
	}
	
	public SERVICE service() {
		return service;
	}
}
