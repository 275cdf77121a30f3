/* Stand-in for the maker's extension library, which cannot be had. */
package ci.gouv.dgbf.extension.server.service.api.request;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractAuditedRequestJsonDto {

	protected String auditWho;
	protected String auditSession;
	
}
