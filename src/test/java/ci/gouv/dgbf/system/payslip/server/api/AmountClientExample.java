/*
 * Command-line example that turns the AmountService interface into a Jersey proxy aimed at the
 * base URL in the first argument and hands it to AmountClient. It then fetches the amounts for the
 * registration number and type given as the next two arguments, passing the local user name and a
 * fixed string as the last two. Each amount prints as one " | "-joined line, and a failed HTTP
 * call prints its status and message.
 */
package ci.gouv.dgbf.system.payslip.server.api;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import org.glassfish.jersey.client.proxy.WebResourceFactory;

/**
 * A caller of AmountClient. Arguments: the server's base URL, a registration number, a type identifier.
 */
public class AmountClientExample {

	public static void main(String[] args) {
		try (Client client = ClientBuilder.newClient()) {
			// Missing command-line arguments throw ArrayIndexOutOfBoundsException here, which the
			// catch below does not handle.
			AmountClient amountClient = new AmountClient().service(WebResourceFactory.newResource(AmountService.class,client.target(args[0])));
			for (AmountDto amount : amountClient.getByFunctionaryRegistrationNumberByTypeIdentifier(args[1],args[2],System.getProperty("user.name"),"exemple"))
				System.out.println(String.join(" | ",amount.getEmployeeAsString(),amount.getPeriodAsString(),amount.getTypeAsString(),amount.getName(),String.valueOf(amount.getValue()),amount.getValueAsString()));
		} catch (WebApplicationException exception) {
			System.out.println("Error " + exception.getResponse().getStatus() + ": " + exception.getMessage());
		}
	}
}
