CREATE TABLE pedido (
    Pedido VARCHAR(20) PRIMARY KEY,
    Montador VARCHAR(100),
    Andamento VARCHAR(100),
    Termino VARCHAR(30)
);
