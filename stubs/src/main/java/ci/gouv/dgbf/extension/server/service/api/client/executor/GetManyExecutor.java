/* Stand-in for the maker's extension library, which cannot be had. */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.function.Supplier;

public class GetManyExecutor<T> {

	private final GenericType<List<T>> type;
	private final String identifier;
	
	public GetManyExecutor(GenericType<List<T>> type,String identifier) {
		this.type = type;
		this.identifier = identifier;
	}
	
	public List<T> execute(Supplier<Response> call) {
		try (Response response = call.get()) {
			if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL)
				return response.readEntity(type);
			throw new WebApplicationException(identifier + " : " + response.readEntity(String.class),response.getStatus());
		}
	}
}
