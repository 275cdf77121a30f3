package ci.gouv.dgbf.system.payslip.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.system.payslip.server.PayslipServerStandIn;

import com.sun.net.httpserver.HttpServer;

import jakarta.json.Json;
import jakarta.json.JsonArray;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.glassfish.jersey.client.proxy.WebResourceFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AmountClientTest {

	static HttpServer server;
	static String url;
	static Client client;
	static AmountClient amountClient;
	
	@BeforeAll
	static void start(@TempDir Path folder) throws IOException {
		Path data = Files.write(folder.resolve("amounts.txt"),List.of(
				"100A;SAL;100A - Yao;01/2026;Salaire;Salaire de base;450000",
				"100A;PRI;100A - Yao;01/2026;Prime;Prime de transport;30000",
				"100A;SAL;100A - Yao;02/2026;Salaire;Salaire de base;460000",
				"200B;SAL;200B - Awa;01/2026;Salaire;Salaire de base;380000"));
		// Port 0 lets the system pick a free port, so the port actually bound is read back from
		// the server address to build url.
		server = PayslipServerStandIn.start("http://localhost:0/",data);
		url = "http://localhost:" + server.getAddress().getPort() + "/";
		client = ClientBuilder.newClient();
		amountClient = new AmountClient().service(WebResourceFactory.newResource(AmountService.class,client.target(url)));
	}
	
	@AfterAll
	static void stop() {
		client.close();
		server.stop(0);
	}
	
	@Test
	void clientReturnsTheAmountsOfOneFunctionaryAndType() {
		// Of the four data lines, only the two with 100A and SAL match, returned in file order;
		// the PRI line and the 200B line are filtered out.
		List<AmountDto> amounts = amountClient.getByFunctionaryRegistrationNumberByTypeIdentifier("100A","SAL","test","session");
		assertEquals(List.of("100A - Yao|01/2026|Salaire|Salaire de base|450000|450000","100A - Yao|02/2026|Salaire|Salaire de base|460000|460000")
				,amounts.stream().map(amount -> String.join("|",amount.getEmployeeAsString(),amount.getPeriodAsString(),amount.getTypeAsString(),amount.getName()
						,amount.getValue().toString(),amount.getValueAsString())).toList());
	}
	
	@Test
	void wireContractCarriesTheFrenchNames() {
		// This posts raw JSON without the proxy, so it checks the wire names themselves: matricule
		// and idTypeMontant going in, and the six French keys coming out.
		String body = client.target(url).path("montants/par-matricule-fonctionnaire-par-type").request()
				.post(Entity.json("{\"matricule\":\"200B\",\"idTypeMontant\":\"SAL\"}"),String.class);
		JsonArray amounts = Json.createReader(new StringReader(body)).readArray();
		assertEquals(Set.of("employe","periode","typeChaine","libelle","valeur","valeurChaine"),amounts.getJsonObject(0).keySet());
	}
	
	@Test
	void requestWithoutRegistrationNumberIsRefused() {
		WebApplicationException exception = assertThrows(WebApplicationException.class
				,() -> amountClient.getByFunctionaryRegistrationNumberByTypeIdentifier(null,"SAL","test","session"));
		assertEquals(400,exception.getResponse().getStatus());
		assertTrue(exception.getMessage().contains("OBTENTION_MONTANT_PAR_MATRICULE_FONCTIONNAIRE_PAR_IDENTIFIANT_TYPE"));
	}
}
