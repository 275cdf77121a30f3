/*
 * Application-scoped client that fetches the amounts for one functionary registration number and
 * one amount type through AmountService. The string overload packs its four arguments into an
 * audited request and delegates to the request overload. That overload runs the remote call
 * through a list-typed GetManyExecutor tagged with the operation identifier.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetManyExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.GenericType;

import java.util.List;

@ApplicationScoped
public class AmountClient extends AbstractClient<AmountService> {

	@Override
	public AmountClient service(AmountService service) {
		// Overridden only so that chained calls keep the AmountClient type instead of the
		// parent's.
		return (AmountClient) super.service(service);
	}
	
	public List<AmountDto> getByFunctionaryRegistrationNumberByTypeIdentifier(AmountService.GetByFunctionaryRegistrationNumberByTypeIdentifierRequestDto request) {
		// The lambda defers the remote call so the executor can run it, and the identifier passed
		// is the same constant used as the service's operation id.
		return new GetAmountsExecutor(AmountService.GET_BY_FUNCTIONARY_REGISTRATION_NUMBER_BY_TYPE_IDENTIFIER_IDENTIFIER).execute(() -> service().getByFunctionaryRegistrationNumberByTypeIdentifier(request));
	}
	
	public List<AmountDto> getByFunctionaryRegistrationNumberByTypeIdentifier(String registrationNumber,String typeIdentifier,String auditWho,String auditSession) {
		AmountService.GetByFunctionaryRegistrationNumberByTypeIdentifierRequestDto request = new AmountService.GetByFunctionaryRegistrationNumberByTypeIdentifierRequestDto();
		request.setRegistrationNumber(registrationNumber);
		request.setTypeIdentifier(typeIdentifier);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getByFunctionaryRegistrationNumberByTypeIdentifier(request);
	}
	
	class GetAmountsExecutor extends GetManyExecutor<AmountDto> {

		GetAmountsExecutor(String identifier) {
			// The anonymous GenericType subclass keeps the List<AmountDto> type argument at
			// runtime, which List.class could not, so results can be typed as a list of AmountDto.
			super(new GenericType<List<AmountDto>>() {
			},identifier);
		}
	}
	
}
